/*
 * Turns a received category page into the core ProductCategoryData by mapping each entry and the
 * meta to their domain forms.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategoryData

/**
 * A null list or meta stays null, and a null entry stays null in place, so [a, null] maps to [A,
 * null].
 */
fun ProductCategoryDataPojo.toDomain() : ProductCategoryData =
    ProductCategoryData(
        data = data?.map { it?.toDomain() },
        meta = meta?.mapToMeta()
    )
