package ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

/**
 * From a missing step back to the shop's home, carrying the shop's info as "shop_info".
 */
data class ActionToSalesMenuHomeFragment(val shopInfo: ShopInfoData?) : NavDirections {

    override val actionId: Int = R.id.salesMenuHomeFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("shop_info", shopInfo as Parcelable?) }
}
