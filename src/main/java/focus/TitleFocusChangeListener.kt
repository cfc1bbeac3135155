package focus

import android.view.View
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment

/**
 * Focus listener of the create screen's title field (as DialogFocusListener's case 5): the typing
 * background while focused; on losing focus the default background, and the empty-title message
 * is hidden (INVISIBLE keeps its space).
 */
class TitleFocusChangeListener(
    private val binding: FragmentCreateMenuAndSubMenuBinding,
    private val fragment: CreateMenuAndSubMenuFragment,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.layoutEditText.background = fragment.typingBackground
        } else {
            binding.layoutEditText.background = fragment.defaultBackground
            binding.emptyError.visibility = View.INVISIBLE
        }
    }
}
