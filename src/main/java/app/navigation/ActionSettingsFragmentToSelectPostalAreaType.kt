/*
 * Builds the navigation action from the settings screen to the postal-area-type picker, carrying
 * one ShopInfoData under the key "shop_info"; the Navigation component reads actionId and
 * arguments when this object is passed to navigate.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import java.io.Serializable

data class ActionSettingsFragmentToSelectPostalAreaType(
    val shopInfo: ShopInfoData,
) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_selectPostalAreaType

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks run on the class, not the value, so every call takes the same branch, and
            // Parcelable wins if both apply.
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
