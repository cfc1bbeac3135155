/*
 * Wraps a payment method list response with its meta; both the list and each of its entries may be
 * null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodPojo(
    @SerializedName("data")
    val data: List<PaymentMethodDataPojo?>?,
    @SerializedName("meta")
    val meta: MetaPojo?
)
