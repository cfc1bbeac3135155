package ir.lanrodor.businessrobotandroid.presentation.reply.statistics

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Leaves the search box: drops its focus and hides the keyboard. */
fun EditText.appearState() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
