/*
 * Navigation directions from selectPostalAreaType to selectLocationFragment, carrying a maximum
 * distance, an optional found location and shop info. Each read of arguments packs them into a new
 * Bundle under the keys location, shop_info and max_distance. Equality, hashing and toString cover
 * all three values, so two directions with equal arguments compare equal.
 */
package navactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

class ActionSelectPostalAreaTypeToSelectLocationFragment(
    val maxDistance: Int,
    val location: FoundLocation?,
    val shopInfo: ShopInfoData
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_selectPostalAreaType_to_selectLocationFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The location goes in as Parcelable or Serializable, depending on which one
            // FoundLocation implements, and a null location is stored as null; unlike shop_info,
            // if it implements neither, the key is simply absent.
            if (Parcelable::class.java.isAssignableFrom(FoundLocation::class.java)) {
                result.putParcelable("location", this.location as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FoundLocation::class.java)) {
                result.putSerializable("location", this.location as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putParcelable("shop_info", this.shopInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putSerializable("shop_info", this.shopInfo as Serializable)
            } else {
                // This exception is raised when arguments is read, not when the object is built.
                throw UnsupportedOperationException(
                    "${ShopInfoData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("max_distance", this.maxDistance)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionSelectPostalAreaTypeToSelectLocationFragment) {
            return false
        }
        if (shopInfo != other.shopInfo) {
            return false
        }
        if (location != other.location) {
            return false
        }
        if (maxDistance != other.maxDistance) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31, and a null location contributes 0: a shopInfo hash of 2, a
        // null location and maxDistance 5 give 31*(31*2+0)+5 = 1927.
        var result = shopInfo.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + maxDistance
        return result
    }

    override fun toString(): String {
        return "ActionSelectPostalAreaTypeToSelectLocationFragment(shopInfo=$shopInfo, location=$location, maxDistance=$maxDistance)"
    }
}
