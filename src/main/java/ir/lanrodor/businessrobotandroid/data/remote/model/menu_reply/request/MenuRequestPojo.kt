/*
 * Wire form of a menu request whose two parent references may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The property id is written as the JSON key clientId by both Gson and kotlinx.serialization, and
 * the other keys match their property names.
 */
@Serializable
data class MenuRequestPojo(
    @SerializedName("clientId")
    @SerialName("clientId")
    val id:Long,
    @SerializedName("parentId")
    val parentId:Long?,
    @SerializedName("parentItemId")
    val parentItemId:Long?,
    @SerializedName("title")
    val title: String,
)
