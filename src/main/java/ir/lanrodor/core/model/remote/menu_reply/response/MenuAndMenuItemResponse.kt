/*
 * Holds one menu with nullable parent ids and a nullable item list; id and title fall back to
 * constructor defaults when not passed.
 */
package ir.lanrodor.core.model.remote.menu_reply.response

data class MenuAndMenuItemResponse(
    val id: Long = 0,
    val parentId: Long?,
    val parentItemId: Long?,
    val title: String? = "",
    val menuItemModels: List<MenuItemResponse>?
)
