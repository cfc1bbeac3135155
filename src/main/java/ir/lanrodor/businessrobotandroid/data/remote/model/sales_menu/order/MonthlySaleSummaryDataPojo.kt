/*
 * Holds the monthly sale counts and sum as nullable values, read from the remote payload.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import kotlinx.serialization.Serializable

@Serializable
data class MonthlySaleSummaryDataPojo(
    val numberNewOrdersOneMonth: Int?,
    val numberSaleOneMonth: Int?,
    val sumSaleOneMonth: Double?
)
