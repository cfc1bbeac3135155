package productunit

import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit

/**
 * What came of a change on the unit screen: the unit the server now holds, or its refusal.
 */
sealed class ProductUnitListState {
    data class InsertOrUpdateSuccess(val unit: ProductUnit) : ProductUnitListState()
    data class Failure(val message: String?) : ProductUnitListState()
}
