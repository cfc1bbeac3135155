/*
 * Navigation directions for the action from the select-location screen to the map screen, carrying
 * shop info, a maximum distance and an optional found location. Each read of arguments builds a
 * new Bundle under the keys shop_info, address and max_distance. The shop info and the address are
 * each stored as a Parcelable or, failing that, as a Serializable, chosen by checking their
 * declared classes rather than the runtime values.
 */
package app.sales.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

data class ActionSelectLocationFragmentToSelectLocationOnMapFragment(
    val shopInfo: ShopInfoData,
    val maxDistance: Int,
    val address: FoundLocation?
) :
    NavDirections {
    override val actionId = R.id.action_selectLocationFragment_to_selectLocationOnMapFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putParcelable("shop_info", this.shopInfo as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putSerializable("shop_info", this.shopInfo as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(ShopInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the shop info, the address may be null and is cast as a nullable value. If
            // FoundLocation implements neither interface, nothing is thrown and the address key is
            // simply left out.
            if (Parcelable::class.java.isAssignableFrom(FoundLocation::class.java)) {
                result.putParcelable("address", this.address as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(FoundLocation::class.java)) {
                result.putSerializable("address", this.address as java.io.Serializable?)
            }
            result.putInt("max_distance", this.maxDistance)
            return result
        }
}
