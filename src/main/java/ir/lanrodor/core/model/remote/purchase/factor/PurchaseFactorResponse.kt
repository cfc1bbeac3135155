/*
 * Has the fields of PurchaseFactorRequest except discountCode, and here id has no default.
 */
package ir.lanrodor.core.model.remote.purchase.factor

data class PurchaseFactorResponse(
    val id: Long,
    val isPaid: Boolean,
    val pricePaid: Double,
    val purchasePageItemId: Long,
    val storeName: String
)
