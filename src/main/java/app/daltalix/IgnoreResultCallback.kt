package app.daltalix

import app.dialog.DecaDialog

/**
 * A stateless singleton, usable for any dialog whose result needs no handling.
 */
object IgnoreResultCallback : (DecaDialog) -> Unit {
    override fun invoke(it: DecaDialog) {
        // Nothing to do with the dialog result.
    }
}
