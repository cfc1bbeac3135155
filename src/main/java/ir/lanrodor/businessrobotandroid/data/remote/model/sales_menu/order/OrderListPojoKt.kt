/*
 * Converts a list response to OrderList, mapping the page and the metadata only when they are
 * non-null and passing null otherwise.
 */
@file:JvmName("OrderListPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.order.OrderList

fun OrderListPojo.toDomain() = OrderList(data?.toDomain(), meta?.mapToMeta())
