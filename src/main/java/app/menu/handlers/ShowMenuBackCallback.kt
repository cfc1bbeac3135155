package app.menu.handlers

import androidx.activity.OnBackPressedCallback
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment

/**
 * Back on the show-menu screen does what its back button does.
 */
class ShowMenuBackCallback(private val kind: Int, private val fragment: ShowMenuAndSubMenuFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        ShowMenuClickListener(fragment, 0).onClick(fragment.binding?.btnBack)
    }
}
