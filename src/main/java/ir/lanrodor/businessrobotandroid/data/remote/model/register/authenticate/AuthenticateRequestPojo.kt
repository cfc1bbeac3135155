/*
 * Authentication request body with a username and a registration code, each defaulting to an empty
 * string when omitted.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateRequestPojo(
    @SerializedName("username")
    val username: String = "",
    @SerializedName("registrationCode")
    val registrationCode: String = "",
)
