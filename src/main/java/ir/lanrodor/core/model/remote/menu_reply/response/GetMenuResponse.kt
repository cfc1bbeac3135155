/*
 * Pairs one nullable menu, without its items, with a required Meta value.
 */
package ir.lanrodor.core.model.remote.menu_reply.response

import ir.lanrodor.core.model.remote.genral.Meta

data class GetMenuResponse(
    val data: MenuResponse?,
    val meta: Meta
)
