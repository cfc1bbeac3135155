/*
 * Pairs a nullable list of menus with their items with a required Meta value.
 */
package ir.lanrodor.core.model.remote.menu_reply.response

import ir.lanrodor.core.model.remote.genral.Meta

data class GetListMenuAndMenuItemResponse(
    val data: List<MenuAndMenuItemResponse>?,
    val meta: Meta
)
