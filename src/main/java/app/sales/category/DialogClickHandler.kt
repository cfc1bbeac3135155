package app.sales.category

import android.view.View
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog

/**
 * The category picker's buttons. Made with (binding, dialog): saves the typed name as a new
 * category. Made with (dialog, binding): opens or closes the new-category panel.
 */
class DialogClickHandler private constructor(
    private val save: Boolean,
    private val binding: SelectDialogBinding,
    private val dialog: SelectProductCategoryDialog,
) : View.OnClickListener {

    constructor(binding: SelectDialogBinding, dialog: SelectProductCategoryDialog) : this(true, binding, dialog)
    constructor(dialog: SelectProductCategoryDialog, binding: SelectDialogBinding) : this(false, binding, dialog)

    override fun onClick(v: View) {
        if (save) {
            val name = binding.nameEditText.text.toString()
            if (name.isNotBlank()) dialog.categoryViewModel.insertCategory(name.trim())
        } else {
            PickerPanel.toggle(binding, dialog.itemHeight, HeightAnimatorListener.TYPE.CATEGORY)
        }
    }
}
