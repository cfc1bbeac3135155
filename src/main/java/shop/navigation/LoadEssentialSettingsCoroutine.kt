package shop.navigation

import kotlinx.coroutines.CoroutineScope
import util.result.LoadingResult
import kotlin.coroutines.Continuation

/**
 * Reads the steps the shop misses before it can go live (check-shop-active-stages) into uiState.
 */
class LoadEssentialSettingsCoroutine(
    private val viewModel: ShopActivationViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.emit(LoadingResult(null))
        viewModel.stateFlow.emit(viewModel.getSettingsUseCase.repository.remoteDataSource.getShopActivationEssentialSettings())
    }
}
