package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit.toDomain
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData
import util.formatAmount

/**
 * Maps the wire model to ProductData. hasStock keeps its name, and the four amount
 * fields go through formatAmount. A null attribute list, group or unit stays null rather than
 * becoming empty.
 */
internal fun ProductDataPojo.toDomain(): ProductData {
    return ProductData(
        code = code,
        description = description,
        hasStock = hasStock,
        id = id,
        imageLink = imageLink,
        isActive = isActive,
        itemDataAttributeList = itemDataAttributeList?.map { it.toDomain() },
        itemDataGroup = itemDataGroup?.toDomain(),
        unit = unit?.toDomain(),
        maxOrder = formatAmount(amount = maxOrder),
        name = name,
        originalPrice = formatAmount(amount = originalPrice),
        postalWeight = formatAmount(amount = postalWeight),
        priority = priority,
        productType = productType,
        salePrice = formatAmount(amount = salePrice),
        shopId = shopId,
    )
}
