/*
 * Holds a paged order-list response, where data wraps one OrderPojo page of rows and meta carries
 * the response metadata; either one may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class OrderListPojo(
    @SerializedName("data") val data: OrderPojo?,
    @SerializedName("meta") val meta: MetaPojo?
)
