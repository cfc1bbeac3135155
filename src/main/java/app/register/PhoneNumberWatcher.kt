package app.register

import android.text.Editable
import android.text.TextWatcher
import ir.lanrodor.businessrobotandroid.databinding.FragmentRegisterBinding
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment
import util.ContextUtils

/**
 * The number field's watcher: eleven characters make a whole number, so the keyboard closes and
 * the register button takes the focus.
 */
class PhoneNumberWatcher(
    private val fragment: RegisterFragment,
    private val kind: Int,
    private val binding: FragmentRegisterBinding,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().length == 11) {
            ContextUtils.hideKeyboard(fragment)
            binding.register.requestFocus()
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
