/*
 * Wraps an order update response as nullable order data and meta.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class UpdateOrderPojo(
    @SerializedName("data")
    val `data`: OrderDataPojo?,
    @SerializedName("meta")
    val meta: MetaPojo?
)
