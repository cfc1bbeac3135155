package callbacks

import androidx.fragment.app.DialogFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog

/**
 * A row tapped in a picker dialog (kind 16: categories, 17: units): the item goes to the dialog's
 * listener and the dialog closes.
 */
class ItemClickLambda(private val kind: Int, private val dialog: DialogFragment) : (Any) -> Unit {

    override fun invoke(item: Any) {
        when (dialog) {
            is SelectProductCategoryDialog -> dialog.listener.onItemSelected(item)
            is SelectProductUnitDialog -> dialog.listener.onItemSelected(item)
        }
        dialog.dismiss()
    }
}
