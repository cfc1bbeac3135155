/*
 * Wraps an optional shipping cost together with required meta.
 */
package ir.lanrodor.core.model.remote.sales_menu.shipping_cost

import ir.lanrodor.core.model.remote.genral.Meta

data class ShippingCostData(
    val data: ShippingCost?,
    val meta: Meta
)
