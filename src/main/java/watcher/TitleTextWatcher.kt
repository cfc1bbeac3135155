package watcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment

/**
 * Watcher of the create screen's title field (as MultiFieldWatcher's case 1). Empty text makes the
 * clear button invisible, keeping its space. Any text hides the error, shows the button again and
 * gives the field the typing background.
 */
class TitleTextWatcher(
    private val binding: FragmentCreateMenuAndSubMenuBinding,
    private val kind: Int,
    private val fragment: CreateMenuAndSubMenuFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable.isNullOrEmpty()) {
            binding.clearMainMenu.visibility = View.INVISIBLE
            return
        }
        binding.emptyError.visibility = View.GONE
        binding.clearMainMenu.visibility = View.VISIBLE
        binding.layoutEditText.background = fragment.typingBackground
    }
}
