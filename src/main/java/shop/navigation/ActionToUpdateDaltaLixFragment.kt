/*
 * Describes the navigation action that opens the screen for updating one essential shop setting,
 * identified by a ShopActivationEssentialSettings value. Reading arguments puts that value into a
 * new Bundle under "settings_name".
 */
package shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettings
import java.io.Serializable

data class ActionToUpdateDaltaLixFragment(
    val settingsName: ShopActivationEssentialSettings
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_updateDaltaLixFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // There is no else branch here, so if the settings type is neither Parcelable nor
        // Serializable, the Bundle is returned without "settings_name".
        if (Parcelable::class.java.isAssignableFrom(ShopActivationEssentialSettings::class.java)) {
            result.putParcelable("settings_name", this.settingsName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopActivationEssentialSettings::class.java)) {
            result.putSerializable("settings_name", this.settingsName as Serializable)
        }
        return result
    }
}
