/*
 * Converts between the core ProductAttributeBody and its serializable DTO in both directions,
 * copying the six fields unchanged.
 */
@file:JvmName("ProductAttributeBodyDtoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.model.remote.sales_menu.request.ProductAttributeBody

fun ProductAttributeBody.toData(): ProductAttributeBodyDto {
    // Arguments are positional, so reordering either constructor's four String parameters would
    // silently swap names and values without a compile error.
    return ProductAttributeBodyDto(
        attribute1Name,
        attribute1Value,
        attribute2Name,
        attribute2Value,
        hasStock,
        salePrice
    )
}

fun ProductAttributeBodyDto.toDomain(): ProductAttributeBody {
    return ProductAttributeBody(
        attribute1Name,
        attribute1Value,
        attribute2Name,
        attribute2Value,
        hasStock,
        salePrice
    )
}
