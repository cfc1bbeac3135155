/*
 * A setting entry whose stage, error text and flag are nullable.
 */
package ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings

data class SettingItem(
    val enumStage: String?,
    val textError: String?,
    val value: Boolean?
)
