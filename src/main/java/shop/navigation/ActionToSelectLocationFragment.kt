/*
 * Bundles the arguments for the navigation action to the select-location screen: a maximum
 * distance, an optional found location and the required shop info. A new Bundle is built on every
 * read of arguments, and each object goes in as Parcelable or Serializable depending on which
 * interface its class implements. The hand-written equals and hashCode both use all three fields,
 * so two directions with the same values compare equal.
 */
package shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

class ActionToSelectLocationFragment(
    val maxDistance: Int,
    val location: FoundLocation?,
    val shopInfo: ShopInfoData
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_selectLocationFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the class, not the value, so a null location is still stored as a null
        // entry; if FoundLocation implements neither interface, the key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(FoundLocation::class.java)) {
            result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FoundLocation::class.java)) {
            result.putSerializable("location", this.location as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
            result.putParcelable("shop_info", this.shopInfo as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
            result.putSerializable("shop_info", this.shopInfo as Serializable)
        }
        else {
            // Unlike the optional location, shopInfo has no fallback, so reading arguments throws
            // if its class is neither Parcelable nor Serializable.
            throw UnsupportedOperationException(ShopInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("max_distance", this.maxDistance)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToSelectLocationFragment) {
            return false
        }
        if (shopInfo != other.shopInfo) {
            return false
        }
        if (location != other.location) {
            return false
        }
        return maxDistance == other.maxDistance
    }

    override fun hashCode(): Int {
        val shopInfoHash = shopInfo.hashCode() * 31
        // Computed as (shopInfo hash * 31 + location hash, or 0 when null) * 31 + maxDistance; for
        // example, hashes 2 and 0 with maxDistance 5 give (62 + 0) * 31 + 5 = 1927.
        return (shopInfoHash + (location?.hashCode() ?: 0)) * 31 + maxDistance
    }

    override fun toString(): String =
        "ActionToSelectLocationFragment(shopInfo=$shopInfo, location=$location, maxDistance=$maxDistance)"
}
