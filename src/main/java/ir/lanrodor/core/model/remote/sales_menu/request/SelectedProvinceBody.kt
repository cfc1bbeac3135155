/*
 * Pairs a shop id with the province id chosen for it.
 */
package ir.lanrodor.core.model.remote.sales_menu.request

data class SelectedProvinceBody(
    val shopId: Int,
    val provinceId: Int
)
