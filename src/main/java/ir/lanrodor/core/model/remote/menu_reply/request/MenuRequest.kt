/*
 * Describes one menu by id and title, with nullable parent menu and parent item ids.
 */
package ir.lanrodor.core.model.remote.menu_reply.request

data class MenuRequest(
    val id: Long,

    val parentId: Long?,

    val parentItemId: Long?,

    val title: String
)
