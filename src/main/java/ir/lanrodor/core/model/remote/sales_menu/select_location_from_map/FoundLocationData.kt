/*
 * Pairs an optional list of found locations with optional meta.
 */
package ir.lanrodor.core.model.remote.sales_menu.select_location_from_map

import ir.lanrodor.core.model.remote.genral.Meta

data class FoundLocationData(
    val data:List<FoundLocation>?,
    val meta:Meta?
)
