/*
 * Emits Result.Loading to receiveFlow, sends id and worthyCardNumber to updateCardActivityStatus,
 * then emits its result, so collectors see loading before the outcome.
 */
package app.sales.click

import util.result.Result

class SearchShopSuspend(private val viewModel: SavePaymentGatewayViewModel,
                        private val id: Int,
                        private val worthyCardNumber: String) {
        suspend fun invoke() {
             viewModel.receiveFlow.emit(Result.Loading(null))
             val result = viewModel.updateUseCase.repository.remoteDataSource.updateCardActivityStatus(id, worthyCardNumber)
             viewModel.receiveFlow.emit(result)
             }
}
