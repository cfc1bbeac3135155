/*
 * Copies the three category fields one to one into the core ProductCategory, passing nulls through
 * unchanged.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category

import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory

fun ProductCategoryPojo.toDomain(): ProductCategory = ProductCategory(
    id = id,
    name = name,
    shopId = shopId,
)
