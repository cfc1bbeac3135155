/*
 * Describes the step from the settings screen to the update screen, putting the chosen
 * ShopActivationEssentialSettings value into the Bundle under "settings_name".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettings
import java.io.Serializable

data class ActionSettingsFragmentToUpdateDaltaLixFragment(
    val settingsName: ShopActivationEssentialSettings,
) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_updateDaltaLixFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If ShopActivationEssentialSettings is an enum, java.lang.Enum makes it Serializable,
            // so it takes the second branch; if the type matched neither check, the Bundle would
            // come back empty, with no exception.
            if (Parcelable::class.java.isAssignableFrom(ShopActivationEssentialSettings::class.java)) {
                result.putParcelable("settings_name", this.settingsName as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShopActivationEssentialSettings::class.java)) {
                result.putSerializable("settings_name", this.settingsName as Serializable)
            }
            return result
        }
}
