package app.purchase.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentLazyProviders(private val fragment: Fragment, private val kind: Int) : () -> Any {
    /**
     * Throws if the fragment is not currently attached to an activity.
     */
    fun requireHostActivity(): FragmentActivity = fragment.requireActivity()

    /**
     * Fails with IllegalStateException naming the fragment instead of returning null.
     */
    fun requireArguments(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }

    // Depending on the kind, provides the host activity, the arguments or the fragment itself.
    override fun invoke(): Any = when (kind) {
        1, 6, 7, 10, 15 -> requireHostActivity()
        2, 11, 13, 24, 26, 28 -> requireArguments()
        else -> fragment
    }
}
