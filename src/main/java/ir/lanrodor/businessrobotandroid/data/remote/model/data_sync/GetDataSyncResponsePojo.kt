/*
 * Pairs the sync flags under the "data" key with the "meta" status block, forming the whole
 * response body.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.data_sync

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetDataSyncResponsePojo(
    @SerializedName("data") val data: DataSyncResponsePojo,
    @SerializedName("meta") val meta: MetaPojo,
)
