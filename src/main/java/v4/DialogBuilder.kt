/*
 * Shows a two-button AlertDialog. show adapts no-argument actions to showDialog's click handlers
 * and dismisses after either one. showDialog builds the dialog, colours the positive button once
 * it is shown, shows it and returns it.
 */
package v4

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * A yes/no dialog: the message, a positive button in the given colour and a negative button.
 */
class DialogBuilder {

    fun showDialog(
        activity: Activity,
        message: String,
        @ColorRes color: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        onPositiveClick: (DialogInterface, Int) -> Unit,
        onNegativeClick: (DialogInterface, Int) -> Unit,
    ): AlertDialog {
        // Each handler forwards the dialog and the button index unchanged to the caller's lambda.
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { dialog, which -> onPositiveClick(dialog, which) }
            .setNegativeButton(negativeButtonText) { dialog, which -> onNegativeClick(dialog, which) }
            .create()
        // getButton can give null before the dialog is shown, so the colour is set in the show
        // listener, and the safe call covers a missing button.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(activity, color))
        }
        dialog.show()
        // The dialog is already on screen when returned, so callers can dismiss it themselves.
        return dialog
    }

    /** The same dialog with actions that take no arguments; either button closes it. */
    fun show(
        activity: Activity,
        message: String,
        @ColorRes green: Int,
        @StringRes targetTextRes: Int,
        @StringRes negativeTextRes: Int,
        actionLambda: () -> Any?,
        actionLambda1: () -> Any?,
    ): AlertDialog = showDialog(
        activity, message, green, targetTextRes, negativeTextRes,
        onPositiveClick = { dialog, _ -> actionLambda(); dialog.dismiss() },
        onNegativeClick = { dialog, _ -> actionLambda1(); dialog.dismiss() },
    )
}
