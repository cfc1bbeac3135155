/*
 * Pairs a nullable list of non-null Province items with a nullable Meta.
 */
package ir.lanrodor.core.model.remote.sales_menu.province

import ir.lanrodor.core.model.remote.genral.Meta

data class ProvinceData(
    val data: List<Province>?,
    val meta: Meta?,
)
