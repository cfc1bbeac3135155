/*
 * Holds the fields of a purchase-factor request; only id has a default, 0, so callers may leave it
 * out.
 */
package ir.lanrodor.core.model.remote.purchase.factor

data class PurchaseFactorRequest(
    val discountCode: String,
    val id: Long = 0,
    val isPaid: Boolean,
    val pricePaid: Double,
    val purchasePageItemId: Long,
    val storeName: String
)
