/*
 * Holds the fields of one purchase record, each kept as a String, including time and state.
 */
package ir.lanrodor.core.model.remote.purchase.bazar_info

data class OriginalJson(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: String,
    val purchaseState: String,
    val purchaseToken: String,
    val developerPayload: String
)
