/*
 * Navigation directions for the action from the select-location screen back to itself, carrying
 * one shop info value. The arguments getter builds a fresh Bundle on each read and stores the shop
 * info under the key shop_info. It is stored as a Parcelable when the ShopInfoData class
 * implements Parcelable, and otherwise as a Serializable.
 */
package app.sales.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

data class ActionSelectLocationFragmentToSelectLocationFragment(val shopInfo: ShopInfoData) :
    NavDirections {
    override val actionId = R.id.action_selectLocationFragment_to_selectLocationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putParcelable("shop_info", this.shopInfo as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ShopInfoData::class.java)) {
                result.putSerializable("shop_info", this.shopInfo as java.io.Serializable)
            } else {
                // If the class implements neither interface, reading arguments throws instead of
                // returning a bundle without shop_info.
                throw UnsupportedOperationException(ShopInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
