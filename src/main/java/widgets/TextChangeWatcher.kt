/*
 * Keeps the add-product unit label in step with the unit field. afterTextChanged rewrites
 * txtProductUnit on every change, and the other two callbacks do nothing.
 */
package widgets

import android.text.Editable
import android.text.TextWatcher
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding

/**
 * Kind 8 (add-product form): the unit label above the unit field names the unit picked.
 */
class TextChangeWatcher(private val kind: Int, private val binding: FragmentAddProductBinding) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val context = binding.root.context
        // Null, empty or whitespace-only text shows the bare label; typing "kg" shows the label
        // followed by ": kg".
        binding.txtProductUnit.text =
            if (s.isNullOrBlank()) context.getString(R.string.unit_of_product)
            else context.getString(R.string.unit_of_product) + ": " + s
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
