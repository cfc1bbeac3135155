/*
 * Holds a paged list of orders for the screen and loads it page by page from the remote order
 * source, optionally filtered by status and type. An OrderPager drives the loading: its callbacks
 * fetch pages of 15, advance the page number and fold each result into one OrdersListState flow
 * that the UI observes. Changing a filter stores the new values, then resets the pager and state
 * and requests pages again, so later requests read the stored filters.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.CoroutineDispatcherProvider
import ir.lanrodor.core.enums.OrderStatus
import ir.lanrodor.core.enums.OrderType
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData
import ir.lanrodor.core.model.remote.sales_menu.order.OrderList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.result.ErrorResult
import util.result.SuccessResult
import usecase.GetOrdersUseCase

class OrdersViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val getOrdersUC: GetOrdersUseCase,
) : BaseViewModel(coroutineDispatcherProvider) {

    private val _state = MutableStateFlow(OrdersListState())
    val state = _state.asStateFlow()

    /**
     * Read by the request callback on every page load; null passes no value for that filter.
     */
    private var orderStatus: OrderStatus? = null
    private var orderType: OrderType? = null

    /**
     * The initial key is the default state's page when the view model is built, and each next key
     * is the current page plus one.
     */
    private val paginator = OrderPager<Int, OrderData>(
        initialKey = state.value.page,
        onLoadUpdated = { isLoading ->
            _state.emit(_state.value.copy(isLoading = isLoading))
        },
        onRequest = { nextPage ->
            when (
                val response = getOrdersUC.repository.remoteDataSource.getOrders(
                    orderStatus = orderStatus?.type,
                    orderType = orderType?.type,
                    pageSize = 15,
                    pageNumber = nextPage
                )
            ) {
                is SuccessResult -> {
                    // Paging ends once the requested page reaches the reported total, for example
                    // page 3 of 3 sets endReached; a missing list becomes empty.
                    SuccessResult(
                        (response.value as OrderList?)?.data?.listData ?: emptyList<OrderData?>()
                    ).also {
                        (response.value as OrderList?)?.data?.totalPage?.let { totalPage ->
                            _state.emit(_state.value.copy(endReached = nextPage >= totalPage))
                        }
                    }
                }
                else -> {
                    // Any non-success response becomes an error without details.
                    ErrorResult(null)
                }
            }
        },
        getNextKey = {
            _state.value.page + 1
        },
        onError = {
            _state.emit(_state.value.copy(error = it?.message.toString()))
        },
        onSuccess = { items, newKey ->
            _state.emit(
                _state.value.copy(
                    items = _state.value.items + items,
                    page = newKey,
                    endReached = _state.value.endReached || items.isEmpty(),
                    error = null,
                )
            )
        }
    )

    fun filterList(orderStatus: OrderStatus? = null, orderType: OrderType? = null) {
        viewModelScope.launch {
            this@OrdersViewModel.orderType = orderType
            this@OrdersViewModel.orderStatus = orderStatus
            reloadList()
            loadNextItems()
        }
    }

    fun loadNextItems() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    fun reloadList() {
        viewModelScope.launch {
            paginator.reset()
            // Replaces the whole state, so old items, page and error are cleared before the first
            // page is requested again.
            _state.emit(OrdersListState())
            loadNextItems()
        }
    }

}
