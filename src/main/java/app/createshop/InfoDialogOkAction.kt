package app.createshop

import app.dialog.DecaDialog

/**
 * The OK button of the shop-type info dialog: it only closes the dialog.
 */
object InfoDialogOkAction : (DecaDialog) -> Unit {
    override fun invoke(dialog: DecaDialog) {
        dialog.dismiss()
    }
}
