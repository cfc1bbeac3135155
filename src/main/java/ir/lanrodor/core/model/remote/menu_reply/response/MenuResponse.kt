/*
 * Describes a menu without its items; both parent ids may be null, while every other field is
 * required.
 */
package ir.lanrodor.core.model.remote.menu_reply.response

data class MenuResponse(
    val id: Long,
    val isLeaf: Boolean,
    val parentId: Long?,
    val parentItemId: Long?,
    val title: String
)
