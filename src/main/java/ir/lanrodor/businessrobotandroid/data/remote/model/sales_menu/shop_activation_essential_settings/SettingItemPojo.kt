/*
 * Serializable record of one setting: stage name, error text and a nullable boolean value.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_activation_essential_settings

import kotlinx.serialization.Serializable

@Serializable
data class SettingItemPojo(
    val enumStage: String?,
    val textError: String?,
    val value: Boolean?
)
