package app.purchase

import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.PurchaseFactorRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.mapToPurchaseFactorRequest
import ir.lanrodor.core.model.remote.purchase.GetPurchaseResponse
import ir.lanrodor.core.model.remote.purchase.bazar_info.PurchaseFactorBazaarInfoRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import result.LoadingState

/** A factor the server issued, with the Bazaar product it is paid through. */
data class PurchaseFactor(val factorNumber: Long, val productId: String)

/**
 * The purchase page: its state goes to state (loading, loaded or failed) and the plans to events.
 */
fun PurchaseViewModel.fetchPurchase(currency: String, discountCode: String?) {
    launch {
        state.value = LoadingState.INSTANCE
        try {
            val response = withContext(ioDispatcher()) {
                purchaseContainer.priceMapper.repository.remoteStore.fetchPurchases(currency, discountCode)
            }
            state.value = LoadedState(response)
            events.emit(response.data)
        } catch (e: Exception) {
            state.value = FailedState(null, e)
        }
    }
}

/**
 * Creates the factor; the plan it was made for names the Bazaar product, which goes with the
 * factor number to factors.
 */
fun PurchaseViewModel.deliverPurchaseFactor(request: PurchaseFactorRequestPojo) {
    launch {
        loading.value = true
        try {
            val response = withContext(ioDispatcher()) {
                purchaseContainer.factorMapper.repository.remoteStore.submitFactor(request.mapToPurchaseFactorRequest())
            }
            val plans = ((state.value as? LoadedState)?.data as? GetPurchaseResponse)?.data.orEmpty()
            val plan = plans.firstOrNull { it.id == response.data.purchasePageItemId }
            if (plan == null) {
                error.value = response.meta.message
            } else {
                factors.emit(PurchaseFactor(response.data.id, plan.storeProductId))
            }
        } catch (e: Exception) {
            error.value = e.message
        }
        loading.value = false
    }
}

/**
 * Sends Bazaar's answer for the factor (bazaar-info), then marks the factor paid (factor/state);
 * the server checks both. verified gets the factor number once the server has accepted them.
 */
fun PurchaseViewModel.verifyPurchase(factorNumber: Long, purchaseInfo: PurchaseInfo) {
    launch {
        loading.value = true
        try {
            val remoteStore = purchaseContainer.factorMapper.repository.remoteStore
            withContext(ioDispatcher()) {
                remoteStore.submitBazaarInfo(
                    factorNumber,
                    PurchaseFactorBazaarInfoRequest(
                        purchaseInfo.orderId,
                        purchaseInfo.purchaseToken,
                        purchaseInfo.payload,
                        purchaseInfo.packageName,
                        purchaseInfo.purchaseState.toString(),
                        purchaseInfo.purchaseTime.toString(),
                        purchaseInfo.productId
                    )
                )
                remoteStore.updateFactorState(factorNumber, true)
            }
            verified.emit(factorNumber)
        } catch (e: Exception) {
            error.value = e.message
        }
        loading.value = false
    }
}
