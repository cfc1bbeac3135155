/*
 * Pairs a nullable list of nullable ProductUnit entries with a nullable Meta.
 */
package ir.lanrodor.core.model.remote.sales_menu.product_unit

import ir.lanrodor.core.model.remote.genral.Meta

data class ProductUnitData(
    val `data`: List<ProductUnit?>?,
    val meta: Meta?
)
