package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so code reading these values must handle null for each one.
 */
@Serializable
data class ProductAttributePojo(
    val attribute1Name: String?,
    val attribute1Value: String?,
    val attribute2Name: String?,
    val attribute2Value: String?,
    val hasStock: Boolean?,
    val salePrice: Double?
)
