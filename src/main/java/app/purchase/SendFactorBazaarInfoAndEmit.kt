/*
 * Maps a bazaar info request body and sends it for a factor id through the purchase repository's
 * remote store. It publishes LoadedState with the response, or FailedState with the error, on the
 * send bazaar info observer.
 */
package app.purchase

import app.repository.PurchaseRepository
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.PurchaseFactorBazaarInfoRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.mapToPurchaseFactorBazaarInfoRequest
import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadedState

suspend fun sendFactorBazaarInfoAndEmit(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    factorId: Long,
    requestBody: PurchaseFactorBazaarInfoRequestPojo
) = service.runCatching {
    // The mapping runs inside runCatching, so a mapping failure is reported as FailedState just
    // like a network error.
    val mappedBody = requestBody.mapToPurchaseFactorBazaarInfoRequest()
    (purchaseContainer.repositoryProvider.repository as PurchaseRepository).remoteStore.sendFactorBazaarInfo(
        factorId = factorId,
        requestBody = mappedBody,
    )
}.apply {
    onSuccess { service.operationSendBazaarInfoResultObserver.emit(LoadedState(it)) }
    exceptionOrNull()?.let { error -> service.operationSendBazaarInfoResultObserver.emit(FailedState(null, error)) }
}
