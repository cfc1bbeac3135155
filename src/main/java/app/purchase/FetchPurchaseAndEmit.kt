/*
 * Fetches a purchase by factor id and request id through the price mapper's repository. It emits
 * LoadedState or FailedState on the view model's main operation result observer.
 */
package app.purchase

import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadedState

suspend fun fetchPurchaseAndEmit(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    factorId: String,
    requestId: String
) = service.runCatching {
    purchaseContainer.priceMapper.repository.remoteStore.fetchPurchase(factorId, requestId)
}.apply {
    onSuccess { service.operationResultObserver.emit(LoadedState(it)) }
    exceptionOrNull()?.let { error -> service.operationResultObserver.emit(FailedState(null, error)) }
}
