/*
 * Describes the step from the settings screen to the shipping-cost-type screen, packing the given
 * ShopInfoData into a new Bundle under "shop_info" each time arguments is read.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

data class ActionSettingsFragmentToSetShippingCostTypeFragment(
    val shopInfo: ShopInfoData,
) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_setShippingCostTypeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable; a class that fits neither makes every read
            // of arguments throw UnsupportedOperationException instead of returning a Bundle that
            // lacks the key.
            if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putParcelable("shop_info", this.shopInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putSerializable("shop_info", this.shopInfo as Serializable)
            } else {
                throw UnsupportedOperationException(ShopInfoData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
