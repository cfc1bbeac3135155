/*
 * Carries a data-sync response's two boolean flags; JSON keys equal property names, so both
 * serializers agree.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.data_sync

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DataSyncResponsePojo(
    @SerializedName("menuSync") val menuSync: Boolean,
    @SerializedName("questionAnswerSync") val questionAnswerSync: Boolean,
)
