/*
 * Carries the same fields as OriginalJson, with developerPayload named payload instead.
 */
package ir.lanrodor.core.model.remote.purchase.bazar_info

data class PurchaseFactorBazaarInfoRequest(
    val orderId: String,
    val purchaseToken: String,
    val payload:String,
    val packageName: String,
    val purchaseState : String,
    val purchaseTime : String,
    val productId : String
)
