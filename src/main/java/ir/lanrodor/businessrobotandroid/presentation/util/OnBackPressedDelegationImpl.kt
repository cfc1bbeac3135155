/*
 * Forwards the activity's back button to a plain callback for as long as a given lifecycle lives.
 * setup must be called first: it stores the activity and listener and registers this
 * DefaultLifecycleObserver, so the lifecycle's onCreate adds the callback to the activity's
 * OnBackPressedDispatcher and its onDestroy removes it again.
 */
package ir.lanrodor.businessrobotandroid.presentation.util

import androidx.fragment.app.FragmentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as g_2

/**
 * Only onDestroy and onCreate do work; the other lifecycle callbacks are intentionally empty.
 */
class OnBackPressedDelegationImpl : g_2 {

    var activity : FragmentActivity? = null

    var backPressedListener : Function0<Unit>? = null

     /**
      * Enabled from construction, so while registered it consumes back presses, and if
      * backPressedListener is null a press is swallowed with nothing run.
      */
     val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressedListener?.invoke()
        }
    }

    fun setup(activity: FragmentActivity, lifecycle: Lifecycle, backPressedListener: Function0<Unit>) {
        this.activity = activity
        this.backPressedListener = backPressedListener
        // If the lifecycle is already past CREATED, addObserver replays onCreate at once, so the
        // fields must be assigned before this call for the callback to be added.
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

        // Takes the callback off the dispatcher it was added to.
        onBackPressedCallback.remove()

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {

        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }
}
