/*
 * Response envelope pairing a list of DataPojo entries with MetaPojo metadata, whose field names
 * match the JSON keys for both Gson and kotlinx.serialization.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class SalesMenuAccessControlPojo(
    @SerializedName("data")
    val data: List<DataPojo>,
    @SerializedName("meta")
    val meta: MetaPojo,
)
