package app.salesmenu2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the shop's info (name and on/off status) and the month's sales into the dashboard's states.
 */
class LoadSalesMenuCoroutine(
    private val viewModel: SalesMenuHomeViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shopStatusMutable.emit(viewModel.getShopInfoUC.repository.remoteDataSource.getShopInformation())
        viewModel.monthlySaleMutable.emit(viewModel.getMonthlySaleUC.repository.remoteDataSource.getMonthlySale())
    }
}
