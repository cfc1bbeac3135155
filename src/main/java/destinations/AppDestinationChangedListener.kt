package destinations

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuBinding

/**
 * The sales menu's bars (kind 1 of app.inject.DestinationListener): the top bar and the bottom
 * navigation show only on its five main screens and hide on the screens opened from them.
 */
class AppDestinationChangedListener(
    private val kind: Int,
    private val binding: FragmentSalesMenuBinding
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val currentId = controller.currentDestination?.id
        val visibility = if (currentId in MAIN_SCREENS) View.VISIBLE else View.GONE
        binding.topLayout.visibility = visibility
        binding.bottomNavView.visibility = visibility
    }

    private companion object {
        val MAIN_SCREENS = setOf(
            R.id.salesMenuHomeFragment, R.id.settingsFragment, R.id.productsFragment,
            R.id.orderFragment, R.id.buyersFragment
        )
    }
}
