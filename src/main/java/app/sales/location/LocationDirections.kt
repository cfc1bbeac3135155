package app.sales.location

import androidx.navigation.NavDirections
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

/** From the location screen to the map, with the distance and place chosen so far. */
class LocationDirections(maxDistance: Int, address: FoundLocation?, shopInfo: ShopInfoData) :
    NavDirections by ActionSelectLocationFragmentToSelectLocationOnMapFragment(shopInfo, maxDistance, address)
