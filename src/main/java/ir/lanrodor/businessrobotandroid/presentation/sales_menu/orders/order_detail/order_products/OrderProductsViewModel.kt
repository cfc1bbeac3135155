/*
 * Holds an order's products as a StateFlow that the fragment collects. The flow starts as
 * LoadingResult(null). getOrderProducts runs the use case in viewModelScope and emits its single
 * result, which replaces the current value.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.CoroutineDispatcherProvider
import ir.lanrodor.core.model.remote.sales_menu.order.OrderProducts
import ir.lanrodor.core.util.ApiResponse
import util.result.LoadingResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import usecase.GetOrderProductsUC

class OrderProductsViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val getOrderProductsUC: GetOrderProductsUC,
) : BaseViewModel(
    coroutineDispatcherProvider
) {

    private val _products = MutableStateFlow<ApiResponse<OrderProducts>>(LoadingResult(null))
    val products = _products.asStateFlow()

    fun getOrderProducts(orderId: Int) {
        // Each call launches its own coroutine, so with repeated calls the value that remains is
        // whichever result is emitted last.
        viewModelScope.launch {
            _products.emit(
                getOrderProductsUC(orderId)
            )
        }
    }
}
