/*
 * Holds a single-order response, with the order payload in data and the response metadata in meta;
 * either one may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailPojo(
        @SerializedName("data") val data: OrderDataPojo?,
        @SerializedName("meta") val meta: MetaPojo?,
)
