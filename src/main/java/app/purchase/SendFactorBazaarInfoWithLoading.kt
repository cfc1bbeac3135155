/*
 * Announces a pending bazaar info send with LoadingState, then performs the send on the IO
 * dispatcher. fetchFactorStateAndEmit calls this from a launched coroutine after each factor state
 * fetch.
 */
package app.purchase

import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.PurchaseFactorBazaarInfoRequestPojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

suspend fun sendFactorBazaarInfoWithLoading(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    factorId: Long,
    requestBody: PurchaseFactorBazaarInfoRequestPojo
) {
    service.operationSendBazaarInfoResultObserver.emit(LoadingState)

    withContext(service.ioDispatcher()) {
        sendFactorBazaarInfoAndEmit(
            purchaseScopeMs,
            service,
            factorId,
            requestBody
        )
    }
}
