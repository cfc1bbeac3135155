package ixronix.observers

import app.dialog.DecaDialog

/**
 * Actions that do nothing with the dialog or text they receive.
 */
enum class DialogDismissAction: (Any?) -> Unit {
    CLOSE_DIALOG,
    HIDE_DIALOG,
    SKIP_DIALOG,
    IGNORE_DIALOG,
    DISMISS_0,
    DISMISS_2,
    DISMISS_3,
    IGNORE_TEXT;

    /**
     * This only checks the argument type. IGNORE_TEXT expects a String and every other constant a
     * DecaDialog, and a mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        if (this == IGNORE_TEXT) {
            value as String
        } else {
            value as DecaDialog
        }
    }
}
