/*
 * Wraps the app-version payload and the shared response metadata as the top-level object with
 * "data" and "meta" keys.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.app_version

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetAppVersionResponsePojo(
    @SerializedName("data")
    val data: AppVersionResponsePojo,
    @SerializedName("meta")
    val meta: MetaPojo
)
