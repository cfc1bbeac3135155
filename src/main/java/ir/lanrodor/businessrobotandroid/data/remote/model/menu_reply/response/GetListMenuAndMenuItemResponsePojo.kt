/*
 * Gson-keyed wire model for a response with a possibly null list of menu-with-items entries and a
 * required meta block.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetListMenuAndMenuItemResponsePojo(
    @SerializedName("data")
    val data: List<MenuAndMenuItemResponsePojo>?,
    @SerializedName("meta")
    val meta: MetaPojo
)
