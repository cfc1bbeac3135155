/*
 * Holds one page of nullable order entries with item count and page numbers.
 */
package ir.lanrodor.core.model.remote.sales_menu.order

data class Order(
    val itemsSize: Int,
    val listData: List<OrderData?>?,
    val pageCurrent: Int,
    val totalPage: Int
)
