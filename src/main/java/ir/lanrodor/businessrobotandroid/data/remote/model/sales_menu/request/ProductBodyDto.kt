/*
 * Declares the serializable product request body with fourteen fields, which the mapping functions
 * in ProductBodyDtoKt copy to and from the domain ProductBody.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.Serializable

/**
 * Only id, maxOrder, postalWeight and salePrice accept null; every other field must be supplied.
 */
@Serializable
data class ProductBodyDto(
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
