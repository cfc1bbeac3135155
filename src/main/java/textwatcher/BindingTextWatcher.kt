package textwatcher

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding

/**
 * Text watcher that holds a binding; [index] picks the body. 4: the create screen's title is a
 * multi-line field in a scrolling page, so as it grows the page keeps the whole field (its frame,
 * with the error line) in view; nothing scrolls while it already is.
 */
class BindingTextWatcher(private val index: Int, private val binding: Any) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        when (index) {
            4 -> (binding as FragmentCreateMenuAndSubMenuBinding).frame.run {
                if (hasFocus()) requestRectangleOnScreen(Rect(0, 0, width, height))
            }
        }
    }
}
