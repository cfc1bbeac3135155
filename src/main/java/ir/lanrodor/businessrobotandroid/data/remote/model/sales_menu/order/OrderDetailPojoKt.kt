/*
 * Converts a single-order response to OrderDetail, mapping each part only when it is present and
 * passing null otherwise.
 */
@file:JvmName("OrderDetailPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.order.OrderDetail

fun OrderDetailPojo.toDomain() = OrderDetail(data?.toDomain(), meta?.mapToMeta())
