/*
 * Converts between the domain ProductBody and ProductBodyDto field by field, in both directions.
 * The JvmName fixes the Java-facing class name of these top-level functions. A field added to
 * either type must also be added to both functions, or its value is dropped during conversion.
 */
@file:JvmName("ProductBodyDtoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.model.remote.sales_menu.request.ProductBody

/**
 * Named arguments tie each value to its parameter, so reordering constructor parameters cannot
 * swap values.
 */
fun ProductBody.toData(): ProductBodyDto {
    return ProductBodyDto(
        id = id,
        code = code,
        description = description,
        hasStock = hasStock,
        imageLink = imageLink,
        isActive = isActive,
        itemDataGroupId = itemDataGroupId,
        maxOrder = maxOrder,
        name = name,
        originalPrice = originalPrice,
        postalWeight = postalWeight,
        priority = priority,
        salePrice = salePrice,
        unitId = unitId
    )
}
/**
 * Mirrors toData, copying the same fourteen fields back into the domain type.
 */
fun ProductBodyDto.toDomain(): ProductBody {
    return ProductBody(
        id = id,
        code = code,
        description = description,
        hasStock = hasStock,
        imageLink = imageLink,
        isActive = isActive,
        itemDataGroupId = itemDataGroupId,
        maxOrder = maxOrder,
        name = name,
        originalPrice = originalPrice,
        postalWeight = postalWeight,
        priority = priority,
        salePrice = salePrice,
        unitId = unitId
    )
}
