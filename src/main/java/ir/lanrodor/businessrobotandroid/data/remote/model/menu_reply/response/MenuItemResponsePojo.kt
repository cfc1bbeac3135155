/*
 * Serializable menu item whose fields all lack defaults and are non-null, so each must be present
 * when decoding; itemType is held as the core MenuType.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import ir.lanrodor.core.model.MenuType
import kotlinx.serialization.Serializable

@Serializable
data class MenuItemResponsePojo(
    val id: Long,
    val isLeaf: Boolean,
    val itemType: MenuType,
    val menuId: Long,
    val order: Long,
    val title: String
)
