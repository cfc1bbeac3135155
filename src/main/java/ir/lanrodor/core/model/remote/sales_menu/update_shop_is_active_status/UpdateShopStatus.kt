/*
 * Nullable boolean result, paired with metadata that, unlike the result, is non-null.
 */
package ir.lanrodor.core.model.remote.sales_menu.update_shop_is_active_status

import ir.lanrodor.core.model.remote.genral.Meta

data class UpdateShopStatus(
    val `data`: Boolean?,
    val meta: Meta
)
