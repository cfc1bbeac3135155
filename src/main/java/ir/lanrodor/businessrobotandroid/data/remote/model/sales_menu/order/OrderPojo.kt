/*
 * Holds one page of orders with its item count, current page and total pages; the row list may be
 * null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderPojo(
    val itemsSize: Int,
    val listData: List<OrderDataPojo>?,
    val pageCurrent: Int,
    val totalPage: Int
)
