/*
 * Navigates from the sales-menu home fragment's nav controller to the new-orders screen when the
 * box is clicked, whichever view delivered the click.
 */
package app.salesmenu2

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment

/**
 * The home's new-orders box (case 24 of app.listener.ViewClickListener): opens the new orders.
 */
class NewOrdersClickListener(private val kind: Int, private val fragment: SalesMenuHomeFragment) : View.OnClickListener {

    /**
     * v may be null; it is not read.
     */
    override fun onClick(v: View?) {
        // navigate throws if the action id is not reachable from the controller's current
        // destination, so a second click after navigating away can fail.
        NavHostFragment.findNavController(fragment)
            .navigate(ActionOnlyNavDirections(R.id.action_salesMenuHomeFragment_to_newOrdersFragment))
    }
}
