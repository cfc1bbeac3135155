/*
 * Models the response to saving a single payment method and maps it into the same list-based
 * PaymentMethod domain type that list responses use.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod
import kotlinx.serialization.Serializable

@Serializable
data class SavePaymentMethodPojo(
    @SerializedName("data")
    val data: PaymentMethodDataPojo?,
    @SerializedName("meta")
    val meta: MetaPojo?
)

fun SavePaymentMethodPojo.toDomain(): PaymentMethod {

    /**
     * A null data gives an empty list, not a list holding null, and a present one gives a
     * single-entry list.
     */
    return PaymentMethod(
        data = listOfNotNull(this.data?.toDomain()),
        meta = this.meta?.mapToMeta()
    )
}
