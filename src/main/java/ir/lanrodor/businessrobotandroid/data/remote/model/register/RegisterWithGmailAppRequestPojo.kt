/*
 * Holds the ID token sent for Gmail registration, which Gson and kotlinx.serialization both write
 * under the key "idToken".
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.register

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterWithGmailAppRequestPojo(
    @SerializedName("idToken")
    val idToken: String = "",
)
