/*
 * Holds a product's main data; id, maxOrder, postalWeight and salePrice may be null.
 */
package ir.lanrodor.core.model.remote.sales_menu.request

data class ProductBody(
    val id: Int?,
    val code: String,
    val description: String,
    val hasStock: Boolean,
    val imageLink: String,
    val isActive: Boolean,
    val itemDataGroupId: Int,
    val maxOrder: Int?,
    val name: String,
    val originalPrice: Double,
    val postalWeight: Int?,
    val priority: Int,
    val salePrice: Double?,
    val unitId: Int
)
