package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product

import kotlinx.serialization.Serializable

/**
 * مدل داده‌ای خام (DTO) جهت نگاشت پاسخ‌های صفحه‌بندی شده 
 * مربوط به لیست کالاها.
 */
@Serializable
data class ProductDataPaginatedPojo(
    val itemDataList: List<ProductDataPojo>?,
    val itemsSize: Int?,
    val pageCurrent: Int?,
    val totalPage: Int?
)
