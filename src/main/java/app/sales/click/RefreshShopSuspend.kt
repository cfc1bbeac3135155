/*
 * Emits a loading result, fetches the payment gateway for shopId through the view model's data
 * source, then emits that result to the same events flow.
 */
package app.sales.click

import util.result.LoadingResult

class RefreshShopSuspend(private val viewModel: SavePaymentGatewayViewModel,
                         private val shopId: Int) {
        suspend fun invoke() {
             viewModel.getPaymentGatewayEvents.emit(LoadingResult(null))
             val result = viewModel.getPaymentGatewayUC.repository.remoteDataSource.getPaymentGateway(shopId)
             viewModel.getPaymentGatewayEvents.emit(result)
             }
}
