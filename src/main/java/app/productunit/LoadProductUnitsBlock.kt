package app.productunit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the shop's product units into the view model's state.
 */
class LoadProductUnitsBlock(
    private val viewModel: ProductUnitViewModel,
    private val shopId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.emit(viewModel.getProductUnitsUseCase.repository.remoteDataSource.getProductUnits(shopId))
    }
}
