/*
 * Network JSON shape for a whole-menu reply: nullable data and a required meta block.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

/**
 * Same layout as the menu-item response, but carrying a MenuResponsePojo.
 */
@Serializable
data class GetMenuResponsePojo(
    @SerializedName("data")
    val data: MenuResponsePojo?,

    @SerializedName("meta")
    val meta: MetaPojo,
)
