/*
 * Pairs a nullable list of OrderProduct lines with a Meta value.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import ir.lanrodor.core.model.remote.genral.Meta

data class OrderProducts (
        val data : List<OrderProduct>?,
        val meta : Meta?
)
