/*
 * Fetches an order's detail and submits order updates through two use cases, each call running in
 * its own coroutine on viewModelScope. Detail results land in a StateFlow that starts as
 * LoadingResult(null) and keeps the latest value. Update results pass through a Channel, so each
 * one is received once rather than replayed.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail

import androidx.lifecycle.viewModelScope
import ir.lanrodor.core.model.remote.sales_menu.request.UpdateOrderBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import base.CoroutineDispatcherProvider
import util.result.LoadingResult
import util.result.Result
import usecase.GetOrderDetailUC
import usecase.UpdateOrderUC

class OrderDetailViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val updateOrderUC: UpdateOrderUC,
    private val getOrderDetailUC: GetOrderDetailUC
) : BaseViewModel(coroutineDispatcherProvider) {
    /**
     * A default Channel has no buffer, so send suspends until a collector of updateOrder receives
     * the result.
     */
    private val _updateOrder = Channel<Result>()
    val updateOrder = _updateOrder.receiveAsFlow()
    private val _order = MutableStateFlow<Result>(LoadingResult(null))
    val order = _order.asStateFlow()

    fun getOrderDetail(orderId: Int) {
        viewModelScope.launch {
            _order.emit(getOrderDetailUC.invoke(orderId))
        }
    }

    fun updateOrder(body: UpdateOrderBody) {
        viewModelScope.launch {
            _updateOrder.send(updateOrderUC.invoke(body))
        }
    }
}
