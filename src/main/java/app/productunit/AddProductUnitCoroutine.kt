package app.productunit

import kotlinx.coroutines.CoroutineScope
import util.result.LoadingResult
import kotlin.coroutines.Continuation

/**
 * Adds a unit to the shop and sends the answer to the view model's events, after a loading state.
 */
class AddProductUnitCoroutine(
    private val viewModel: ProductUnitViewModel,
    private val shopId: Int,
    private val name: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(LoadingResult(null))
        viewModel.events.emit(viewModel.addProductUnitUseCase.repository.remoteDataSource.addProductUnit(shopId, name))
    }
}
