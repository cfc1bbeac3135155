/*
 * Pairs an optional monthly sales summary payload with optional Meta.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

import ir.lanrodor.core.model.remote.genral.Meta

data class MonthlySaleSummary(
    val `data`: MonthlySaleSummaryData?,
    val meta: Meta?
)
