package app.salesmenu

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads which sales-menu items the shop may use, then the shop's info, into the view model's states.
 */
class LoadSalesMenuCoroutine(
    private val viewModel: SalesMenuViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accessControlStateFlow.emit(
            viewModel.getSalesMenuAccessControl.repository.remoteDataSource.getSalesMenuAccessControl()
        )
        val shopInfo = viewModel.getShopInfoUC.repository.remoteDataSource.getShopInformation()
        ShopIdCache.save(shopInfo)
        viewModel.shopInfoStateFlow.emit(shopInfo)
    }
}
