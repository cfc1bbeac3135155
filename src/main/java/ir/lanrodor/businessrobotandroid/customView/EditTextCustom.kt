/*
 * An AppCompatEditText that gives up its focus whenever a key event reaches it ahead of the input
 * method, then hands the event to the default handling.
 */
package ir.lanrodor.businessrobotandroid.customView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class EditTextCustom(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet) {

    var listener: EditTextListener? = null

    fun setOnListener(listener: EditTextListener) {
        // The given listener is not kept.
    }

    /**
     * This runs for each key action, both down and up, so focus is cleared on each one; the result
     * comes from super, so the event is not consumed here.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        clearFocus()
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

}
