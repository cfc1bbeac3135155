package startup

import android.app.Activity
import app.dialog.DecaDialog

/**
 * OK listeners of the splash's debug-mode dialog: the app does not go on, so OK closes the dialog
 * and finishes the activity the dialog was shown on (the host activity for the fragment form).
 */
enum class DebugModeDismiss : (DecaDialog) -> Unit {
    ForActivity,
    ForFragment;

    override fun invoke(dialog: DecaDialog) {
        dialog.dismiss()
        (dialog.context as? Activity)?.finish()
    }
}
