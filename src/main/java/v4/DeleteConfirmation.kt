package v4

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ir.lanrodor.businessrobotandroid.R

/**
 * Asks before a row is deleted; onConfirm runs only on "delete it".
 */
class DeleteConfirmation(private val fragment: Fragment) {

    fun showDeleteConfirmationDialog(@StringRes messageResId: Int, onConfirm: () -> Unit) {
        DialogBuilder().show(
            fragment.requireActivity(), fragment.getString(messageResId), R.color.green,
            R.string.delete_it, R.string.no, onConfirm, {},
        )
    }
}
