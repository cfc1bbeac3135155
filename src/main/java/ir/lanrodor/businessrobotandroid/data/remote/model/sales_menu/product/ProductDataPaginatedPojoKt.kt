@file:JvmName("ProductDataPaginatedPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import ir.lanrodor.core.model.remote.sales_menu.product.ProductDataPaginated

/**
 * متد توسعه (Extension Function) برای کلاس DTO 
 * جهت تبدیل مدل داده‌ای خام (Pojo) به مدل دامنه (Entity).
 */
fun ProductDataPaginatedPojo.toDomain(): ProductDataPaginated {
    // Null fields become defaults: a null list gives an empty list, and each null count or page
    // number becomes 0.
    return ProductDataPaginated(
        itemDataList = itemDataList?.map { it.toDomain() } ?: emptyList(),
        itemsSize = itemsSize ?: 0,
        pageCurrent = pageCurrent ?: 0,
        totalPage = totalPage ?: 0
    )
}
