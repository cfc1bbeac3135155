/*
 * Mutable menu record whose nullable parent menu and parent item ids default to null.
 */
package ir.lanrodor.core.model

data class Menu(
    var id: Long = 0,
    var title: String = "",
    var parentId: Long? = null,
    var parentItemId: Long?=null
) {
    override fun toString(): String {
        return "Menu(id=$id, title=$title, parentId=$parentId, parentItemId=$parentItemId)"
    }
}
