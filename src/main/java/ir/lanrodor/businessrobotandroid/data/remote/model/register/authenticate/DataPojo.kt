/*
 * Carries the data block of an authentication reply, a token plus user profile fields, each
 * defaulting to an empty string or false when its key is absent.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys and kotlinx.serialization reads the property names, and the
 * two sets match.
 */
@Serializable
data class DataPojo(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("emailVerified")
    val emailVerified: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("pictureUrl")
    val pictureUrl: String = "",
    @SerializedName("locale")
    val locale: String = "",
    @SerializedName("familyName")
    val familyName: String = "",
    @SerializedName("givenName")
    val givenName: String = ""
)
