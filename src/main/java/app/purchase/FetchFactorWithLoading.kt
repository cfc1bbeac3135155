/*
 * Marks the factor observer as loading on the caller's context, then runs fetchFactorAndEmit on
 * the IO dispatcher so the network call leaves the caller's thread.
 */
package app.purchase

import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.PurchaseFactorRequestPojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

suspend fun fetchFactorWithLoading(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    requestBody: PurchaseFactorRequestPojo
) {
    service.operationFactorResultObserver.emit(LoadingState)
    withContext(service.ioDispatcher()) {
        fetchFactorAndEmit(
            purchaseScopeMs,
            service,
            requestBody
        )
    }
}
