package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Focuses the view and asks for the soft keyboard; nothing happens when it can't take focus. */
fun View.showSoftInputKeyboard() {
    if (requestFocus()) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
