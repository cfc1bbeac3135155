/*
 * Holds one remote payment method record; every field is nullable.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDataPojo(
    val apiKey: String?,
    val cardNo: String?,
    val isActive: Boolean?,
    val shopId: Int?
)
