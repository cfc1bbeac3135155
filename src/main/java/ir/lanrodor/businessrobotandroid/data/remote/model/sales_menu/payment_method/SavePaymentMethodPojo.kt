package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

/**
 * Holds a single payment method rather than a list, unlike PaymentMethodPojo.
 */
@Serializable
data class SavePaymentMethodPojo(
    @SerializedName("data")
    val data: PaymentMethodDataPojo?,
    @SerializedName("meta")
    val meta: MetaPojo?
)
