/*
 * Runs one of three view actions picked by an integer code: show the soft keyboard for the view,
 * request a new layout, or hide the keyboard.
 */
package view_actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A runnable to delegate actions to a view object.
 */
class ViewTask(
    val view: View,
    val action: Int
) : Runnable {

    override fun run() {
        // For example, an action of 2 or -1 matches neither constant and falls to the else branch,
        // which hides the keyboard.
        when (action) {
            ACTION_SHOW_KEYBOARD -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            ACTION_REQUEST_LAYOUT -> {
                view.requestLayout()
            }
            // Any other action hides the keyboard
            else -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    companion object {
        const val ACTION_SHOW_KEYBOARD = 0
        const val ACTION_REQUEST_LAYOUT = 1
    }
}
