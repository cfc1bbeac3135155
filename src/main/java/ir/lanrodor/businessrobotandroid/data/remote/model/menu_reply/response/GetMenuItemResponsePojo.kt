/*
 * Network JSON shape for a single menu-item reply: a nullable data payload and a required meta
 * block.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import com.google.gson.annotations.SerializedName
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

/**
 * The keys match the property names, so Gson and kotlinx read the same fields.
 */
@Serializable
data class GetMenuItemResponsePojo(
    @SerializedName("data")
    val data: MenuItemResponsePojo?,

    @SerializedName("meta")
    val meta: MetaPojo,
)
