/*
 * Request model holding one log type string, serialized under the JSON key typeLog.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.logger.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LoggerPojo (
    @SerializedName("typeLog")
    val typeLog : String
)
