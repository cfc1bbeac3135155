/*
 * Pairs an optional page of products with optional response metadata.
 */
package ir.lanrodor.core.model.remote.sales_menu.product

import ir.lanrodor.core.model.remote.genral.Meta

data class ProductPaginated(
    val data: ir.lanrodor.core.model.remote.sales_menu.product.ProductDataPaginated?,
    val meta: Meta?
)
