/*
 * Sends a factor request through the purchase container's factor repository and publishes the
 * outcome on the view model's factor result observer. A success emits LoadedState with the
 * response, and a failure emits FailedState with the thrown error.
 */
package app.purchase

import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.PurchaseFactorRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.mapToPurchaseFactorRequest
import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadedState

suspend fun fetchFactorAndEmit(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    requestBody: PurchaseFactorRequestPojo
) = service.runCatching {
    val mappedBody = requestBody.mapToPurchaseFactorRequest()
    purchaseContainer.factorMapper.repository.remoteStore.fetchFactor(
        requestBody = mappedBody
    )
}.apply {
    onSuccess { service.operationFactorResultObserver.emit(LoadedState(it)) }
    // An exception from mapping or fetching ends up here instead of propagating to the caller.
    exceptionOrNull()?.let { error -> service.operationFactorResultObserver.emit(FailedState(null, error)) }
}
