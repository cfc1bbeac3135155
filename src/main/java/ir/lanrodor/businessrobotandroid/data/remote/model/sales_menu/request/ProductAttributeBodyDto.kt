/*
 * Serializable request body holding two attribute name/value pairs, a stock flag and an integer
 * sale price.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import kotlinx.serialization.Serializable

@Serializable
data class ProductAttributeBodyDto(
    val attribute1Name: String,
    val attribute1Value: String,
    val attribute2Name: String,
    val attribute2Value: String,
    val hasStock: Boolean,
    val salePrice: Int
)
