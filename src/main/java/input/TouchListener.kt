package input

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a multi-line field inside a scrolling page; [kind] picks the body. 1: while the
 * finger is down the page does not take the gesture, so the field itself scrolls; the event is not
 * consumed, so the field still gets focus and the cursor.
 */
class TouchListener(private val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val up = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
                view.parent?.requestDisallowInterceptTouchEvent(!up)
            }
        }
        return false
    }
}
