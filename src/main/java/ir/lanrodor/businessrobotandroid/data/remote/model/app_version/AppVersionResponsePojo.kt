/*
 * Holds the body of an app-version response: one general download URL, three store-specific URLs,
 * a forced-update flag, and the numeric version with its display name.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.app_version

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each SerializedName key equals its property name, so Gson and kotlinx.serialization read and
 * write the same JSON keys.
 */
@Serializable
data class AppVersionResponsePojo(
    @SerializedName("downloadUrl")
    val downloadUrl: String,
    @SerializedName("downloadUrlBazaar")
    val downloadUrlBazaar: String,
    @SerializedName("downloadUrlGooglePlay")
    val downloadUrlGooglePlay: String,
    @SerializedName("downloadUrlMyket")
    val downloadUrlMyket: String,
    @SerializedName("forced")
    val forced: Boolean,
    @SerializedName("version")
    val version: Int,
    @SerializedName("versionName")
    val versionName: String
)
