package productunit

import app.productunit.ProductUnitViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes a unit of the shop and sends the answer to the view model's events.
 */
class FetchUnitByIdCoroutine(
    private val viewModel: ProductUnitViewModel,
    private val shopId: Int,
    private val unitId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(viewModel.deleteProductUnitUseCase.repository.remoteDataSource.deleteProductUnit(shopId, unitId))
    }
}
