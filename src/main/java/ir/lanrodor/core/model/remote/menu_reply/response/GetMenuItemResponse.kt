/*
 * Pairs one nullable menu item with a required Meta value.
 */
package ir.lanrodor.core.model.remote.menu_reply.response

import ir.lanrodor.core.model.remote.genral.Meta

data class GetMenuItemResponse(
    val data: MenuItemResponse?,
    val meta: Meta
)
