package addproduct

import android.text.Editable
import android.text.TextWatcher
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment
import v4.DialogHelper

/**
 * Kind 4 of the shared text watcher: keeps the description title's character count current.
 */
class DescriptionCounterWatcher(
    private val binding: FragmentAddProductBinding,
    private val kind: Int,
    private val fragment: AddProductFragment,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        DialogHelper.showCharacterCount(binding.txtProductDescription, fragment.getString(R.string.product_description), s?.length ?: 0)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
