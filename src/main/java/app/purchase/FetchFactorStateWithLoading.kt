/*
 * Emits LoadingState on the bazaar info observer first, then fetches the factor state on the view
 * model's IO dispatcher, where fetchFactorStateAndEmit replaces the loading state with a loaded or
 * failed one.
 */
package app.purchase

import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.PurchaseFactorBazaarInfoRequestPojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

suspend fun fetchFactorStateWithLoading(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    factorId: Long,
    forceRefresh: Boolean,
    requestBody: PurchaseFactorBazaarInfoRequestPojo
) {
    service.operationBazaarInfoResultObserver.emit(LoadingState)
    // Suspends until the fetch and its emits finish, but the bazaar info send launched inside may
    // still be running.
    withContext(service.ioDispatcher()) {
        fetchFactorStateAndEmit(
            purchaseScopeMs,
            service,
            factorId,
            forceRefresh,
            requestBody
        )
    }
}
