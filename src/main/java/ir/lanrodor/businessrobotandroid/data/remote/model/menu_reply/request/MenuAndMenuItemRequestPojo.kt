/*
 * Request model of one menu and its items, in which parentId and parentItemId may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each Gson key equals its property name, so Gson and kotlinx.serialization use the same JSON
 * keys.
 */
@Serializable
data class MenuAndMenuItemRequestPojo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("parentId")
    val parentId: Long?,
    @SerializedName("parentItemId")
    val parentItemId: Long?,
    @SerializedName("title")
    val title: String,
    @SerializedName("menuItemModels")
    val menuItemModels: List<MenuItemRequestPojo>
)
