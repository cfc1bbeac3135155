package providers

import androidx.fragment.app.Fragment

/**
 * What the show-menu screen's view models are resolved in: 24 and 25 the fragment (the store of
 * its own view models), 27 the host activity (the store of the view model shared with the other
 * screens).
 */
class FragmentProvider(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        27 -> fragment.requireActivity()
        else -> fragment
    }
}
