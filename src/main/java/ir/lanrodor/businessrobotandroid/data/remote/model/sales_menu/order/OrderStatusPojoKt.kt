/*
 * Maps OrderStatusPojo to the core OrderStatus, passing all six fields by position, so the two
 * constructor orders must match.
 */
@file:JvmName("OrderStatusPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.core.model.remote.sales_menu.order.OrderStatus

fun OrderStatusPojo.toDomain(): OrderStatus {
    return OrderStatus(createdDate, id, isSystem, shopId, status, updateDate)
}
