package app.salesmenu2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the shop's info again into the home's shop status.
 */
class LoadShopInfoCoroutine(
    private val viewModel: SalesMenuHomeViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shopStatusMutable.emit(viewModel.getShopInfoUC.repository.remoteDataSource.getShopInformation())
    }
}

/**
 * Asks the server to turn the shop on or off; its answer (meta code 200, 300 or 301) goes out on
 * the home's events.
 */
class UpdateShopStatusCoroutine(
    private val viewModel: SalesMenuHomeViewModel,
    private val isActive: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(viewModel.updateShopStatusUC.repository.remoteDataSource.updateShopActivityStatus(isActive))
    }
}
