/*
 * Pairs one nullable menu and its items with a required Meta value.
 */
package ir.lanrodor.core.model.remote.menu_reply.response

import ir.lanrodor.core.model.remote.genral.Meta

data class GetMenuAndMenuItemResponse(
    val data: MenuAndMenuItemResponse?,
    val meta: Meta
)
