/*
 * Emits LoadingState on the operation result observer, then fetches the purchase on the IO
 * dispatcher, and suspends until fetchPurchaseAndEmit has emitted the final state.
 */
package app.purchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

suspend fun fetchPurchaseWithLoading(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    factorId: String,
    requestId: String
) {
    service.operationResultObserver.emit(LoadingState)

    withContext(service.ioDispatcher()) {
        fetchPurchaseAndEmit(purchaseScopeMs, service, factorId, requestId)
    }
}
