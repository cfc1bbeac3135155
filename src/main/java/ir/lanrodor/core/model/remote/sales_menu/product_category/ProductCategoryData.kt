/*
 * Pairs a nullable list of nullable ProductCategory entries with a nullable Meta.
 */
package ir.lanrodor.core.model.remote.sales_menu.product_category

import ir.lanrodor.core.model.remote.genral.Meta

data class ProductCategoryData(
    val `data`: List<ProductCategory?>?,
    val meta: Meta?
)
