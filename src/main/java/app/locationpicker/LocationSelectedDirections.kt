package app.locationpicker

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

/** Back from the map to a fresh location screen with the place chosen on the map. */
data class LocationSelectedDirections(val maxDistance: Int, val location: FoundLocation?, val shopInfo: ShopInfoData) :
    NavDirections {
    override val actionId = R.id.action_selectLocationOnMapFragment_to_selectLocationFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("shop_info", shopInfo)
            putParcelable("location", location)
            putInt("max_distance", maxDistance)
        }
}
