/*
 * One payment entry; only isActive is mutable and never null.
 */
package ir.lanrodor.core.model.remote.sales_menu.payment_method

data class PaymentMethodData(
    val apiKey: String?,
    val cardNo: String?,
    var isActive: Boolean,
    val shopId: Int?
)
