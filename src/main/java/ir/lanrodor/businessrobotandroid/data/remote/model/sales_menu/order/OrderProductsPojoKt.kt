/*
 * Maps the serialized wrapper to the core OrderProducts model by converting each line and the
 * metadata.
 */
@file:JvmName("OrderProductsPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.order.OrderProducts

fun OrderProductsPojo.toDomain(): OrderProducts = OrderProducts(
    data = data?.map { it.toDomain() },
    meta = meta?.mapToMeta()
)
