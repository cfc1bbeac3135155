/*
 * Navigation directions from the shipping-cost-type screen to the fixed-price screen, carrying
 * shop info and an optional shipping cost. Each read of arguments builds a new Bundle under the
 * keys "shop_info" and "shipping_cost". equals and hashCode compare both fields, so two actions
 * built from equal data are equal.
 */
package app.shipping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

class SetShippingCostToFixedPriceAction(private val shopInfo: ShopInfoData, private val shippingCost: ShippingCost?) :
    NavDirections {
    override val actionId: Int = R.id.action_setShippingCostTypeFragment_to_setFixedPriceFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the instance. If ShopInfoData implements
            // neither Parcelable nor Serializable, every read of arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putParcelable("shop_info", this.shopInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putSerializable("shop_info", this.shopInfo as Serializable)
            } else {
                throw UnsupportedOperationException(ShopInfoData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null shippingCost is still stored under its key as null. If ShippingCost
            // implements neither interface, the key is silently left out.
            if (Parcelable::class.java.isAssignableFrom(ShippingCost::class.java)) {
                result.putParcelable("shipping_cost", this.shippingCost as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShippingCost::class.java)) {
                result.putSerializable("shipping_cost", this.shippingCost as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of any other class, subclass included, is
        // never equal.
        if (javaClass != other?.javaClass) return false
        other as SetShippingCostToFixedPriceAction
        if (shopInfo != other.shopInfo) return false
        if (shippingCost != other.shippingCost) return false
        return true
    }

    override fun hashCode(): Int {
        var result = shopInfo.hashCode()
        // A null shippingCost adds 0, so a shopInfo hash of 7 with no cost gives 31 * 7 = 217.
        result = 31 * result + (shippingCost?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionSetShippingCostTypeFragmentToSetFixedPriceFragment(shopInfo=$shopInfo, shippingCost=$shippingCost)"
    }
}
