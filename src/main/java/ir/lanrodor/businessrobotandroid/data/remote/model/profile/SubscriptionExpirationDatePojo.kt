/*
 * Pairs a DataPojo payload with MetaPojo metadata in one serializable response. The Gson keys
 * "data" and "meta" are the same as the property names.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.profile

import kotlinx.serialization.Serializable
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import com.google.gson.annotations.SerializedName

@Serializable
data class SubscriptionExpirationDatePojo(
    @SerializedName("data")
    val data: DataPojo,
    @SerializedName("meta")
    val meta: MetaPojo,
)
