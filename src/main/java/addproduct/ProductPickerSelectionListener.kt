/*
 * Fills the add-product form from a picker: the picked item is cast according to mode, kept on the
 * fragment and its name shown in the matching field.
 */
package addproduct

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit

/**
 * Puts the picked category (mode 0) or unit (any other mode) into the add-product form.
 */
class ProductPickerSelectionListener(
    private val fragment: AddProductFragment,
    private val binding: FragmentAddProductBinding,
    private val mode: Int,
) : AddProductCallback {

    override fun onItemSelected(item: Any) {
        // Any mode other than 0 is taken as a unit pick.
        if (mode == 0) {
            // Throws ClassCastException if the item's type does not match the mode.
            val category = item as ProductCategory
            // The fragment keeps the object itself; the text field only shows its name.
            fragment.selectedCategory = category
            binding.edtProductCategory.setText(category.name)
        } else {
            // A category passed with a non-zero mode fails here.
            val unit = item as ProductUnit
            fragment.selectedUnit = unit
            binding.edtProductUnit.setText(unit.name)
        }
    }
}
