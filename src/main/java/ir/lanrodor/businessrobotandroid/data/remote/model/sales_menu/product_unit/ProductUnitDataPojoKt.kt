/*
 * Converts the parsed product-unit response into the core ProductUnitData model by mapping each
 * unit and the meta block separately.
 */
@file:JvmName("ProductUnitDataPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnitData

fun ProductUnitDataPojo.toDomain(): ProductUnitData {
    // A null list or meta stays null, and null entries inside the list pass through as null.
    return ProductUnitData(
        data?.map { it?.toDomain() },
        meta?.let { mapToMeta(it) }
    )
}
