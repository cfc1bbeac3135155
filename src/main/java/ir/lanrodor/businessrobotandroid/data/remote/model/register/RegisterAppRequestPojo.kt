/*
 * Holds the username sent to register the app; Gson and kotlinx.serialization both write it under
 * the key "username".
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.register

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterAppRequestPojo(
    @SerializedName("username")
    val username: String = "",
)
