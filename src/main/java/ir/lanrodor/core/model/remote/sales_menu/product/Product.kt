/*
 * Wraps a product response: optional list of non-null entries, plus metadata.
 */
package ir.lanrodor.core.model.remote.sales_menu.product

import ir.lanrodor.core.model.remote.genral.Meta

data class Product(
    val data: List<ProductData>?,
    val meta: Meta?
)
