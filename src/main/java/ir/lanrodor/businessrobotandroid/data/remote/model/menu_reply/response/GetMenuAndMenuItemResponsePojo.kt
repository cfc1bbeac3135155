/*
 * Gson-keyed wire model for a response with a single, possibly null, menu-with-items entry and a
 * required meta block.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetMenuAndMenuItemResponsePojo(
    @SerializedName("data")
    val data: MenuAndMenuItemResponsePojo?,
    @SerializedName("meta")
    val meta: MetaPojo
)
