/*
 * Converts the serialized order line into the core OrderProduct model, and the JvmName annotation
 * fixes the class name that Java callers see.
 */
@file:JvmName("OrderProductPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.core.model.remote.sales_menu.order.OrderProduct

/**
 * Copies each field one to one and keeps nulls as they are, with no defaults or checks.
 */
fun OrderProductPojo.toDomain() =
    OrderProduct(
        itemDataAttributeId = itemDataAttributeId,
        itemDataId = itemDataId,
        orderId = orderId,
        orderItemName = orderItemName,
        price = price,
        qty = qty,
        sumPrice = sumPrice
    )
