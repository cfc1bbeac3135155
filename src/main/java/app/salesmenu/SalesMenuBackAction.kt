package app.salesmenu

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.sales_menu.SalesMenuFragment

/**
 * The sales menu's back press (kind 8 of app.dispatch2.ActionLambda): from one of the other tabs it
 * selects the home tab; elsewhere it pops the inner host's back stack, or leaves the sales menu
 * when that is empty.
 */
class SalesMenuBackAction(
    private val fragment: SalesMenuFragment,
    private val kind: Int,
    private val navHostFragment: NavHostFragment
) : () -> Unit {

    override fun invoke() {
        val navController = navHostFragment.navController
        val destinationId = navController.currentDestination?.id
        if (destinationId == R.id.productsFragment || destinationId == R.id.orderFragment ||
            destinationId == R.id.settingsFragment || destinationId == R.id.buyersFragment
        ) {
            fragment.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(
                R.id.bottom_nav_view
            )?.selectedItemId = R.id.salesMenuHomeFragment
        } else if (destinationId != R.id.salesMenuHomeFragment && navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}
