/*
 * Holds one snapshot of the orders screen: loaded items, loading and error flags, and the paging
 * position.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders

import ir.lanrodor.core.model.remote.sales_menu.order.OrderData

data class OrdersListState(
    val isLoading: Boolean = false,
    val items: List<OrderData> = emptyList(),
    val error: String? = null,
    val endReached: Boolean = false,
    val page: Int = 1,
)
