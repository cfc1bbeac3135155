/*
 * Maps the monthly summary payload to its domain form, replacing each missing value with zero.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.core.model.remote.sales_menu.order.MonthlySaleSummaryData

fun MonthlySaleSummaryDataPojo.toDomain() = MonthlySaleSummaryData(
	numberNewOrdersOneMonth ?: 0,
	numberSaleOneMonth ?: 0,
	sumSaleOneMonth ?: 0.0
)
