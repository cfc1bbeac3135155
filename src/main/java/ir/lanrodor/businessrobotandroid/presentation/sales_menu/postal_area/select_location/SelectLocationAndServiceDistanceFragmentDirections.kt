/*
 * Builds the navigation to the map picker, passing the service distance, the shop and, when known,
 * a starting location built from the coordinates.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location

import androidx.navigation.NavDirections
import app.sales.location.LocationDirections
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

class SelectLocationAndServiceDistanceFragmentDirections private constructor() {
    /**
     * For example, lat 35.7 with lon null sends no location at all; with both set, each is turned
     * into its decimal text.
     */
    companion object {
        /** To the map, centred on the place chosen so far when there is one. */
        fun searchLocation(maxDistance: Int, shopInfo: ShopInfoData, lat: Double?, lon: Double?): NavDirections =
            LocationDirections(
                maxDistance,
                if (lat != null && lon != null) FoundLocation("", lat.toString(), lon.toString(), 0) else null,
                shopInfo
            )
    }
}
