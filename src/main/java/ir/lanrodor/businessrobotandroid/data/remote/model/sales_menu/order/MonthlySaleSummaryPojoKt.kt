/*
 * Maps the response wrapper to its domain form. A missing data or meta part stays null rather than
 * taking a default.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.order.MonthlySaleSummary

fun MonthlySaleSummaryPojo.toDomain() = MonthlySaleSummary(
	data?.toDomain(),
	meta?.let { mapToMeta(it) }
)
