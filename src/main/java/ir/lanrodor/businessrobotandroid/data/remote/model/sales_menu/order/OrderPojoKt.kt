/*
 * Converts an order page to Order by mapping each row; a null row list stays null.
 */
@file:JvmName("OrderPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.core.model.remote.sales_menu.order.Order

fun OrderPojo.toDomain() = Order(itemsSize, listData?.map { it.toDomain() }, pageCurrent, totalPage)
