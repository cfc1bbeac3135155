/*
 * Carries one menu response and is annotated for both Gson and kotlinx.serialization; Gson matches
 * fields by their SerializedName keys, and parentId and parentItemId may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MenuResponsePojo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("isLeaf")
    val isLeaf: Boolean,
    @SerializedName("parentId")
    val parentId: Long?,
    @SerializedName("parentItemId")
    val parentItemId: Long?,
    @SerializedName("title")
    val title: String
)
