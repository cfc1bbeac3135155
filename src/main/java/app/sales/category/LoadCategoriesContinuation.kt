package app.sales.category

import catalog.ProductCategoryListState
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog
import kotlin.coroutines.Continuation

/**
 * Once a new category is stored, empties the picker's name field and closes its panel.
 */
class LoadCategoriesContinuation(
    private val dialog: SelectProductCategoryDialog,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        val binding = dialog.binding ?: return
        if (state is ProductCategoryListState.InsertOrUpdateSuccess && binding.nameEditText.text.isNotEmpty()) {
            binding.nameEditText.setText("")
            PickerPanel.toggle(binding, dialog.itemHeight, HeightAnimatorListener.TYPE.CATEGORY)
        }
    }
}
