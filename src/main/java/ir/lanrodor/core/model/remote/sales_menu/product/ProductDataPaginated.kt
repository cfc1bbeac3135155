/*
 * Holds one page of products plus its item count and page position.
 */
package ir.lanrodor.core.model.remote.sales_menu.product

data class ProductDataPaginated(
    val itemDataList: List<ProductData>,
    val itemsSize: Int,
    val pageCurrent: Int,
    val totalPage: Int
)
