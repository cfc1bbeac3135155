@file:JvmName("ProductAttributePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import ir.lanrodor.core.model.remote.sales_menu.product.ProductAttribute

/**
 * متد توسعه (Extension Function) برای کلاس DTO 
 * جهت تبدیل مدل داده‌ای خام (Pojo) به مدل دامنه (Entity).
 */
fun ProductAttributePojo.toDomain(): ProductAttribute {
    // Nulls pass through unchanged here, unlike the paginated mapper, so the domain model accepts
    // null for every field.
    return ProductAttribute(
        attribute1Name = attribute1Name,
        attribute1Value = attribute1Value,
        attribute2Name = attribute2Name,
        attribute2Value = attribute2Value,
        hasStock = hasStock,
        salePrice = salePrice
    )
}
