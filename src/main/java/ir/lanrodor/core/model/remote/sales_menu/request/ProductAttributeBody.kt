/*
 * Describes one variant by two attribute name and value pairs, with its own stock flag and price.
 */
package ir.lanrodor.core.model.remote.sales_menu.request

data class ProductAttributeBody(
    val attribute1Name: String,
    val attribute1Value: String,
    val attribute2Name: String,
    val attribute2Value: String,
    val hasStock: Boolean,
    val salePrice: Int
)
