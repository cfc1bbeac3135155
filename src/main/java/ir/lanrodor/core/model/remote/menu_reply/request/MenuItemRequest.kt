/*
 * Describes one item of a menu: its MenuType, an order value, and whether it is a leaf.
 */
package ir.lanrodor.core.model.remote.menu_reply.request

import ir.lanrodor.core.model.MenuType

data class MenuItemRequest(

    val id: Long,

    val isLeaf: Boolean,

    val itemType: MenuType,

    val menuId: Long,

    val order: Long,

    val title: String
)
