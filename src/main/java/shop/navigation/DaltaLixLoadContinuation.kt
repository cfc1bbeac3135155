package shop.navigation

import app.session2.SalesMenuRemoteDataSourceImpl

// Loads the shop settings from the remote source and emits them into the view model's flow
class DaltaLixLoadContinuation(
    val viewModel: ShopActivationViewModel
) : suspend (Any?) -> Unit {

    /**
     * The scope argument is unused. The cast throws ClassCastException unless the remote source is
     * a SalesMenuRemoteDataSourceImpl.
     */
    override suspend fun invoke(scope: Any?) {
        val daltaLix = viewModel.daltaLix
        daltaLix.emit((viewModel.useCase.repository.remoteDataSource as SalesMenuRemoteDataSourceImpl).getDaltaLix())
    }
}
