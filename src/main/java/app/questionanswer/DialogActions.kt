package app.questionanswer

/**
 * The dialog actions of the add screen.
 */
object DialogActions {
    /** The OK of the server-error warning only closes it. */
    @JvmField
    val SERVER_ERROR_OK: (app.dialog.DecaDialog) -> Unit = DecaDialogCallback.warningAction
}
