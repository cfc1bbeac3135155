/*
 * Wire form of one menu item in a request, with six fields whose JSON keys equal the property
 * names.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request

import kotlinx.serialization.Serializable

import com.google.gson.annotations.SerializedName

import ir.lanrodor.core.model.MenuType

/**
 * Gson reads the SerializedName keys and kotlinx.serialization uses the property names, so both
 * libraries give the same JSON, provided MenuType is serializable too.
 */
@Serializable
data class MenuItemRequestPojo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("isLeaf")
    val isLeaf: Boolean,
    @SerializedName("itemType")
    val itemType: MenuType,
    @SerializedName("menuId")
    val menuId: Long,
    @SerializedName("order")
    val order: Long,
    @SerializedName("title")
    val title: String
)
