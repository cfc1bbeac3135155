/*
 * Authentication response body that pairs an optional data payload with a required meta block
 * describing the outcome.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateResponsePojo(
    @SerializedName("data")
    val data: DataPojo?,
    @SerializedName("meta")
    val meta: MetaPojo,
)
