/*
 * Province entry tied to a shop with a selection flag; all fields are non-null and it is not
 * Parcelable.
 */
package ir.lanrodor.core.model.remote.sales_menu.province

data class Province(
    val name: String,
    val shopId: Int,
    val provinceId: Int,
    val isSelected: Boolean,
)
