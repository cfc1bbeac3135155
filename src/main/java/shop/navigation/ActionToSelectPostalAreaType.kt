/*
 * Describes the navigation action to the postal-area-type screen and carries only the shop info.
 * Each read of arguments builds a new Bundle that holds shopInfo under "shop_info", as a
 * Parcelable if its class implements Parcelable and otherwise as a Serializable.
 */
package shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

data class ActionToSelectPostalAreaType(
    val shopInfo: ShopInfoData
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_selectPostalAreaType
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
            result.putParcelable("shop_info", this.shopInfo as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
            result.putSerializable("shop_info", this.shopInfo as Serializable)
        }
        else {
            // The destination needs shopInfo, so a class implementing neither interface makes
            // reading arguments fail here.
            throw UnsupportedOperationException(ShopInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
