/*
 * Describes the navigation action to the fixed-price screen and carries the required shop info and
 * an optional shipping cost. Each read of arguments builds a new Bundle with shopInfo under
 * "shop_info" and shippingCost under "shipping_cost". For each value, the class's interface
 * decides whether it is stored as Parcelable or Serializable.
 */
package shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

data class ActionToSetFixedPriceFragment(
    val shopInfo: ShopInfoData,
    val shippingCost: ShippingCost?
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_setFixedPriceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
            result.putParcelable("shop_info", this.shopInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
            result.putSerializable("shop_info", this.shopInfo as Serializable)
        } else {
            // A shopInfo class that is neither Parcelable nor Serializable stops the read here,
            // before shipping cost is handled.
            throw UnsupportedOperationException(ShopInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a missing shipping cost be stored as a null entry, and if
        // ShippingCost fits neither branch the key is left out without an error.
        if (Parcelable::class.java.isAssignableFrom(ShippingCost::class.java)) {
            result.putParcelable("shipping_cost", this.shippingCost as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShippingCost::class.java)) {
            result.putSerializable("shipping_cost", this.shippingCost as Serializable?)
        }
        return result
    }
}
