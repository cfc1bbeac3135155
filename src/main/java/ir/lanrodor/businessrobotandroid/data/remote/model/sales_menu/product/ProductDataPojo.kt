/*
 * Holds one product decoded by kotlinx.serialization, with its category, unit and attribute list
 * nested as their own serialized models; every field is nullable, so readers must handle absent
 * values.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category.ProductCategoryPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit.ProductUnitPojo
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must appear in the input,
 * even if its value is null.
 */
@Serializable
data class ProductDataPojo(
    val name: String?,
    val code: String?,
    val description: String?,
    val imageLink: String?,
    val hasStock: Boolean?,
    val isActive: Boolean?,
    val itemDataGroup: ProductCategoryPojo?,
    val unit: ProductUnitPojo?,
    val maxOrder: Double?,
    val originalPrice: Double?,
    val postalWeight: Double?,
    val priority: Int?,
    val productType: Int?,
    val salePrice: Double?,
    val shopId: Int?,
    val id: Int?,
    val itemDataAttributeList: List<ProductAttributePojo>?,
)
