/*
 * Looks up a navigation back stack entry for a fragment on each call. It goes through the
 * fragment's nav controller and uses the stored index as the destination id.
 */
package app.fragment.lookup

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

public class FragmentNavLookup(
    private val fragment: Fragment,
    private val index: Int,
    // Every kind resolves the same back stack entry.
    private val kind: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = this.lookup()

    fun lookup(): NavBackStackEntry =
        NavHostFragment.findNavController(this.fragment).getBackStackEntry(this.index)
}
