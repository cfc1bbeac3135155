/*
 * Holds a factor's id, paid flag, amount paid, store name and purchasePageItemId.
 */
package ir.lanrodor.core.model.remote.purchase.factor_state

data class PurchaseFactorStateResponse(
    val id: Long,
    val isPaid: Boolean,
    val pricePaid: Double,
    val purchasePageItemId: Long,
    val storeName: String
)
