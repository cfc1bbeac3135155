/*
 * Pairs a nullable OrderData with a Meta value.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import ir.lanrodor.core.model.remote.genral.Meta

data class UpdateOrder (
        val data : OrderData?,
        val meta : Meta?
)
