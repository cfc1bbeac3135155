package app.salesmenu

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the activity's back presses to a listener while the given lifecycle is started (what
 * presentation.util.OnBackPressedDelegationImpl does through its lifecycle callbacks).
 */
class BackPressedDelegation {

    fun setup(activity: FragmentActivity, lifecycle: Lifecycle, backPressedListener: () -> Any?) {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = lifecycle
        }
        activity.onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedListener()
            }
        })
    }
}
