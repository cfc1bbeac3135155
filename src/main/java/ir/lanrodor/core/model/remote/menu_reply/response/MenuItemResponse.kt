/*
 * Describes one menu item whose fields are all non-null, with its kind taken from MenuType and
 * menuId tying it to a menu.
 */
package ir.lanrodor.core.model.remote.menu_reply.response

import ir.lanrodor.core.model.MenuType

data class MenuItemResponse(
    val id: Long,
    val isLeaf: Boolean,
    val itemType: MenuType,
    val menuId: Long,
    val order: Long,
    val title: String
)
