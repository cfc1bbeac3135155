package navactions

import androidx.navigation.NavDirections
import ir.lanrodor.core.enums.AuthorizedAreaType
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation

class SelectPostalAreaTypeFragmentDirections private constructor() {
    companion object {
        /**
         * A service radius opens the location screen with the shop's stored radius; the province
         * types open the province list for that type.
         */
        fun actionSelectedProvincesFragmentToSelectProvincesFragment(
            authorizedAreaType: AuthorizedAreaType,
            shopInfo: ShopInfoData
        ): NavDirections =
            if (authorizedAreaType == AuthorizedAreaType.SelectedLocation)
                ActionSelectPostalAreaTypeToSelectLocationFragment(shopInfo.maxDistance ?: -1, storedLocation(shopInfo), shopInfo)
            else ActionSelectPostalAreaTypeToSelectProvinceFragment(authorizedAreaType, shopInfo.id)

        /** The shop's stored coordinates as the location screen's starting place, if it has them. */
        private fun storedLocation(shopInfo: ShopInfoData): FoundLocation? {
            val lat = shopInfo.locationLatitude ?: return null
            val lon = shopInfo.locationLongitude ?: return null
            return FoundLocation(shopInfo.address ?: "", lat.toString(), lon.toString(), 0)
        }
    }
}
