/*
 * Pairs one product's main data with the list of its attribute variants.
 */
package ir.lanrodor.core.model.remote.sales_menu.request

data class AddProductBody(
    val itemData: ProductBody,
    val itemDataAttributeList: List<ProductAttributeBody>,
)
