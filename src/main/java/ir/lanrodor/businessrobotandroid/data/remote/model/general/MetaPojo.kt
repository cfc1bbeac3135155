/*
 * Status block of a response: code and message strings plus an integer statusCode, all required
 * with no defaults.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.general

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MetaPojo(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
