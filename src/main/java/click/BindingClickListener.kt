package click

import android.view.View
import app.menu.TreeAdapter
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding

/**
 * Click listener that holds a binding or an adapter; [index] picks the body.
 */
class BindingClickListener(private val index: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            // The sub-menu list's add row (as ViewClickListener's case 14). Once there are more than
            // four items and the list is collapsed, moveCallback runs instead. Otherwise an empty
            // entry is appended at the end and that position is refreshed.
            14 -> (target as TreeAdapter).run {
                @Suppress("UNCHECKED_CAST")
                val names = items as MutableList<Any?>
                if (names.size > 4 && !expanded) moveCallback.invoke() else {
                    names.add("")
                    deleteCallback.invoke(names.size - 1)
                    notifyItemChanged(names.size - 1)
                }
            }
            // The create screen's clear icon empties the main menu title.
            17 -> (target as FragmentCreateMenuAndSubMenuBinding).edtMainTitle.setText("")
        }
    }
}
