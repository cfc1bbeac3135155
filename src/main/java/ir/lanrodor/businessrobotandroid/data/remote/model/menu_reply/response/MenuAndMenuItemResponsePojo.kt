/*
 * Serializable menu record whose id falls back to 0 when the input omits it, while its other
 * fields and item list may be null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response

import kotlinx.serialization.Serializable

@Serializable
data class MenuAndMenuItemResponsePojo(
    val id: Long = 0,
    val parentId: Long?,
    val parentItemId: Long?,
    val title: String?,
    val menuItemModels: List<MenuItemResponsePojo>?
)
