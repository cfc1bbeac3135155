/*
 * Pairs a single order's data with response meta for a detail response.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import ir.lanrodor.core.model.remote.genral.Meta

data class OrderDetail(
    val data: OrderData?,
    val meta: Meta?
)
