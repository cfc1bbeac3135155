package catalog

import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory

/**
 * What came of a change on the category screen: the category the server now holds, or its refusal.
 */
sealed class ProductCategoryListState {
    data class InsertOrUpdateSuccess(val category: ProductCategory) : ProductCategoryListState()
    data class Failure(val message: String?) : ProductCategoryListState()
}
