/*
 * Nullable list of possibly null setting items, plus nullable metadata.
 */
package ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings

import ir.lanrodor.core.model.remote.genral.Meta

data class EssentialSettings(
    val `data`: List<SettingItem?>?,
    val meta: Meta?
)
