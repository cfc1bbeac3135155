/*
 * Holds one month's new-order count, sale count and Double sale total.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

data class MonthlySaleSummaryData(
    val numberNewOrdersOneMonth: Int,
    val numberSaleOneMonth: Int,
    val sumSaleOneMonth: Double
)
