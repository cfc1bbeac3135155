package ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R

/**
 * The subscription and the profile's expiry are both shown on the purchase screen.
 */
object HomeFragmentDirections {
    fun actionNavigationHomeToNavSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_ixronix_to_purchaseFragment)

    fun actionNavigationHomeToNavProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_ixronix_to_purchaseFragment)
}
