/*
 * Converts ProductPaginatedPojo to ProductPaginated by mapping data and meta separately, so a null
 * part stays null instead of failing.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.product.ProductPaginated

internal fun ProductPaginatedPojo.toDomain(): ProductPaginated {
    return ProductPaginated(
        data = data?.toDomain(),
        meta = meta?.mapToMeta()
    )
}
