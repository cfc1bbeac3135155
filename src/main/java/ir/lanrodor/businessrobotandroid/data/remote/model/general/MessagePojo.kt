/*
 * Response envelope with a required meta block and an optional data string that is null when
 * absent.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.general

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MessagePojo(
    @SerializedName("meta")
    val meta: MetaPojo,
    @SerializedName("data")
    val data: String? = null
)
