/*
 * Maps shipping-cost rules between the domain ShippingCost and the network ShippingCostDto, field
 * by field under the same names; @file:JvmName compiles these extensions into the JVM class
 * ShippingCostDtoKt.
 */
@file:JvmName("ShippingCostDtoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost

fun ShippingCost.toData(): ShippingCostDto =
    ShippingCostDto(
        amountAbove = amountAbove,
        amountLowerThan = amountLowerThan,
        costAbove = costAbove,
        costLowerThen = costLowerThen,
        fixedAmount = fixedAmount,
        shopId = shopId,
        type = type
    )

/**
 * A null shopId or type becomes 0 here, so the domain side never sees null for those two; e.g. a
 * DTO with type = null maps to type 0, and sending it back through toData carries 0, not null.
 */
fun ShippingCostDto.toDomain(): ShippingCost =
    ShippingCost(
        amountAbove = amountAbove,
        amountLowerThan = amountLowerThan,
        costAbove = costAbove,
        costLowerThen = costLowerThen,
        fixedAmount = fixedAmount,
        shopId = shopId ?: 0,
        type = type ?: 0
    )
