/*
 * Pairs an Order payload with response meta for list responses.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import ir.lanrodor.core.model.remote.genral.Meta

data class OrderList(
    val data: Order?,
    val meta: Meta?
)
