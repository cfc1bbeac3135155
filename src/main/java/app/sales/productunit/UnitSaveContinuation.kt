package app.sales.productunit

import app.sales.category.HeightAnimatorListener
import app.sales.category.PickerPanel
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog
import kotlin.coroutines.Continuation
import productunit.ProductUnitListState

/**
 * Once a new unit is stored, empties the picker's name field and closes its panel.
 */
class UnitSaveContinuation(
    private val dialog: SelectProductUnitDialog,
    continuation: Continuation<*>?,
) : suspend (ProductUnitListState) -> Unit {

    override suspend fun invoke(state: ProductUnitListState) {
        val binding = dialog.binding ?: return
        if (state is ProductUnitListState.InsertOrUpdateSuccess && binding.nameEditText.text.isNotEmpty()) {
            binding.nameEditText.setText("")
            PickerPanel.toggle(binding, dialog.itemHeight, HeightAnimatorListener.TYPE.UNIT)
        }
    }
}
