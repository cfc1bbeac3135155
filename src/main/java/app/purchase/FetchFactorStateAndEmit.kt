/*
 * Fetches a factor's state by id and reports it on the bazaar info observer. In both the success
 * and the failure branch, it also starts a separate coroutine that sends the factor's bazaar info
 * through sendFactorBazaarInfoWithLoading.
 */
package app.purchase

import app.repository.PurchaseRepository
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.PurchaseFactorBazaarInfoRequestPojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.FailedState
import result.LoadedState

suspend fun fetchFactorStateAndEmit(
    purchaseScopeMs: CoroutineScope,
    service: PurchaseViewModel,
    id: Long,
    forceRefresh: Boolean,
    requestBody: PurchaseFactorBazaarInfoRequestPojo
) = service.runCatching {
    (purchaseContainer.useCaseProvider.repository as PurchaseRepository).remoteStore.getFactorState(
        factorId = id,
        forceRefresh = forceRefresh
    )
}.apply {
    // The bazaar info is sent whether the factor state request succeeded or failed
    onSuccess {
        // Launched on the service scope, so the send runs on its own, and the state result below
        // is emitted without waiting for it.
        service.launch {
            sendFactorBazaarInfoWithLoading(
                this,
                service,
                id,
                requestBody
            )
        }
        service.operationBazaarInfoResultObserver.emit(LoadedState(it))
    }
    exceptionOrNull()?.let { error ->
        service.launch {
            sendFactorBazaarInfoWithLoading(
                this,
                service,
                id,
                requestBody
            )
        }
        service.operationBazaarInfoResultObserver.emit(FailedState(null, error))
    }
}
