/*
 * Describes an available app release by integer version and display name, with a forced flag and
 * one download URL per store.
 */
package ir.lanrodor.core.model.remote.app_version

data class AppVersionResponse(
    val downloadUrl: String,
    val downloadUrlBazaar: String,
    val downloadUrlGooglePlay: String,
    val downloadUrlMyket: String,
    val forced: Boolean,
    val version: Int,
    val versionName: String
)
