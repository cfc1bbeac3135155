/*
 * Describes one menu, with its title and nullable parent ids, together with the requests for its
 * items.
 */
package ir.lanrodor.core.model.remote.menu_reply.request

data class MenuAndMenuItemRequest(

    val id: Long,

    val parentId: Long?,

    val parentItemId: Long?,

    val title: String,

    val menuItemModels: List<MenuItemRequest>
)
