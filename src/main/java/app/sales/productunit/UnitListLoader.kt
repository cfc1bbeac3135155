package app.sales.productunit

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit
import kotlin.coroutines.Continuation

/**
 * Shows the shop's units, as the server last sent them, in the unit picker.
 */
class UnitListLoader(
    private val dialog: SelectProductUnitDialog,
    continuation: Continuation<*>?,
) : suspend (List<ProductUnit>) -> Unit {

    override suspend fun invoke(units: List<ProductUnit>) {
        dialog.adapter?.setUnits(units)
    }
}
