package ixronix.observers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.dialog.DecaDialog
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment

/**
 * Dialog action that navigates from the home screen to the purchase fragment.
 */
class PurchaseNavigationAction(
private val fragment: HomeFragment,
private val kind: Int
) : (DecaDialog) -> Unit {
    /**
     * Executes the navigation logic.
     *
     * @param dialog The [DecaDialog] that triggered the action.
     */
    override fun invoke(dialog: DecaDialog) {
        // Neither kind nor the dialog is used, so every call navigates to the purchase fragment.
        // The current destination must define this action, or navigate throws.
        fragment.findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_nav_ixronix_to_purchaseFragment)
        )
    }
}
