package app.sales.click

import util.result.Result

class RefreshShopSuspend(private val viewModel: SavePaymentGatewayViewModel,
                         private val shopId: Int) {
        /**
         * Loading is emitted first so observers can show progress. The fetched gateway result then
         * replaces it on the same flow.
         */
        suspend fun invoke() {
             viewModel.state.emit(Result.Loading(null))
             val result = viewModel.getUseCase.repository.remoteDataSource.getPaymentGateway(shopId)
             viewModel.state.emit(result)
             }
}
