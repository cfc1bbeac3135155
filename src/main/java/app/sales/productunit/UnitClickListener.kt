package app.sales.productunit

import android.view.View
import app.sales.category.HeightAnimatorListener
import app.sales.category.PickerPanel
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog

/**
 * The unit picker's buttons. Made with (binding, dialog): saves the typed name as a new unit.
 * Made with (dialog, binding): opens or closes the new-unit panel.
 */
class UnitClickListener private constructor(
    private val save: Boolean,
    private val binding: SelectDialogBinding,
    private val dialog: SelectProductUnitDialog,
) : View.OnClickListener {

    constructor(binding: SelectDialogBinding, dialog: SelectProductUnitDialog) : this(true, binding, dialog)
    constructor(dialog: SelectProductUnitDialog, binding: SelectDialogBinding) : this(false, binding, dialog)

    override fun onClick(v: View) {
        if (save) {
            val name = binding.nameEditText.text.toString()
            if (name.isNotBlank()) dialog.unitViewModel.insertProductUnit(name.trim())
        } else {
            PickerPanel.toggle(binding, dialog.itemHeight, HeightAnimatorListener.TYPE.UNIT)
        }
    }
}
