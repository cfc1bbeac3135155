/*
 * Serializable request body pairing a shop id with a chosen province id.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.Serializable

@Serializable
data class SelectedProvinceBodyDto(
    val shopId: Int,
    val provinceId: Int
)
