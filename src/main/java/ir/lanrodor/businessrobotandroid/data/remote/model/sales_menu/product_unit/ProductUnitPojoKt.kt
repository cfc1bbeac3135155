/*
 * Copies a parsed product unit into the core ProductUnit model, nulls included.
 */
@file:JvmName("ProductUnitPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit

import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit

fun ProductUnitPojo.toDomain(): ProductUnit {
    // Arguments are positional, so they must follow ProductUnit's constructor order.
    return ProductUnit(
        id, name, shopId
    )
}
