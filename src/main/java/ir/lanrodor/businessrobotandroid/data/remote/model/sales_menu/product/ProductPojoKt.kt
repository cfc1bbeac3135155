package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.product.Product

internal fun ProductPojo.toDomain(): Product {
    return Product(
        data = data?.map { it.toDomain() },
        meta = meta?.mapToMeta()
    )
}
