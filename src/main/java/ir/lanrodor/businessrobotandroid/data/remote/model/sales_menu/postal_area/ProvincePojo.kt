/*
 * Describes one province entry for a shop; every field is nullable, so missing values are filled
 * in when mapped to the domain.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.postal_area

import kotlinx.serialization.Serializable

@Serializable
data class ProvincePojo(
    val shopId: Int?,
    val name: String?,
    val createdDate: String?,
    val updateDate: String?,
    val provinceId: Int?,
    val isSelected: Boolean?
)
