/*
 * Describes the navigation action to the price-range screen and carries the same pair as the
 * fixed-price action: required shop info and an optional shipping cost. Reading arguments puts
 * them under "shop_info" and "shipping_cost" in a new Bundle, with the storage form chosen from
 * each class's interfaces.
 */
package shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

data class ActionToSetPriceRangeFragment(
    val shopInfo: ShopInfoData,
    val shippingCost: ShippingCost?
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_setPriceRangeFragment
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
            // Reached only when ShopInfoData implements neither interface, and the shipping-cost
            // step never runs in that case.
            throw UnsupportedOperationException(ShopInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null shippingCost still produces a "shipping_cost" entry with a null value, because
        // the branch is chosen by class and not by whether a value is present.
        if (Parcelable::class.java.isAssignableFrom(ShippingCost::class.java)) {
            result.putParcelable("shipping_cost", this.shippingCost as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(ShippingCost::class.java)) {
            result.putSerializable("shipping_cost", this.shippingCost as Serializable?)
        }
        return result
    }
}
