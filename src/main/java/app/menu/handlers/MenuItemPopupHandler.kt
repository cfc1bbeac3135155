package app.menu.handlers

import android.view.View
import android.widget.ArrayAdapter
import app.evsarel.ui.ReplyItemClickListener
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment

/**
 * The show-menu list's "more" tap on an item (view, item): the edit/delete popup anchored to the
 * view. MenuReplyHandler's case 1; that class stays out of the build with its other cases.
 */
class MenuItemPopupHandler(private val type: Int, private val target: ShowMenuAndSubMenuFragment) : Function2<Any?, Any?, Any> {
    override fun invoke(a0: Any?, a1: Any?): Any {
        val view = a0 as View
        val item = a1 as MenuItemDto
        target.apply {
            val items = listOf(resources.getString(R.string.edit), resources.getString(R.string.delete))
            popupWindow?.anchorView = view
            popupWindow?.setAdapter(ArrayAdapter(requireContext(), R.layout.item_popop_menu, items))
            // The listener holds the tapped item, so the chosen edit or delete applies to it.
            popupWindow?.setOnItemClickListener(ReplyItemClickListener(this, item, 1))
            popupWindow?.show()
        }
        return Unit
    }
}
