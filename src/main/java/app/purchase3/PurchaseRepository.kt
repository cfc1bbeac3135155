/*
 * Wraps DecaApi for purchase calls: each suspend method forwards its arguments to one endpoint and
 * converts the reply with a mapTo extension. Request models are mapped to their pojo form before
 * sending. Nothing is cached or caught, so network or mapping errors reach the caller.
 */
package app.purchase3

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMessage
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.mapToGetPurchaseResponse
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.mapToPurchaseFactorBazaarInfoRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.mapToGetPurchaseFactorResponse
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.mapToPurchaseFactorRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor_state.mapToGetPurchaseFactorStateResponse
import ir.lanrodor.core.model.remote.purchase.bazar_info.PurchaseFactorBazaarInfoRequest
import ir.lanrodor.core.model.remote.purchase.factor.PurchaseFactorRequest

class PurchaseRepository(
    private val decaApi: DecaApi
) {
    suspend fun fetchPurchases(
        subscriptionType: String, deviceId: String?
    ) = decaApi.getPurchases(subscriptionType, deviceId).mapToGetPurchaseResponse()

    /**
     * factorId and the active flag pass through unchanged; the reply becomes a factor-state
     * response.
     */
    suspend fun updateFactorState(factorId: Long, active: Boolean
    ) = decaApi.patchPurchaseFactorState(factorId, active).mapToGetPurchaseFactorStateResponse()

    /**
     * userId travels as its own argument, separate from the mapped request body; the reply is
     * reduced to a message.
     */
    suspend fun submitBazaarInfo(userId: Long, request: PurchaseFactorBazaarInfoRequest
    ) = decaApi.purchaseFactorBazaarInfo(userId,request.mapToPurchaseFactorBazaarInfoRequestPojo()).mapToMessage()

    suspend fun submitFactor(request: PurchaseFactorRequest
    ) = decaApi.postPurchaseFactor(
        request
            .mapToPurchaseFactorRequestPojo()
    ).mapToGetPurchaseFactorResponse()


}
