/*
 * Handles callbacks in ShowMenuAndSubMenuFragment: type 0 shows a message as a toast, type 1 opens
 * the submenu editor for a new empty item, and other types open a tapped menu item by loading its
 * contents.
 */
package app.menu.handlers

import app.menu2.LoadMenuLauncher
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment
import kotlinx.coroutines.launch
import toast.MenuReplyKind

class ShowMenuHandler(private val fragment: ShowMenuAndSubMenuFragment, private val type: Int) : Function1<Any?, Any> {
    override fun invoke(a0: Any?): Any {
        when (type) {
            0 -> {
                val message = a0 as String
                val toast = MenuReplyKind.makeToast(fragment.requireContext(), message, 0)
                toast.show()
                return Unit
            }
            1 -> {
                a0 as Int
                // Setting menuSyncing makes the text later entered in the editor get added as a
                // new item instead of renaming one.
                fragment.menuViewModel.let { vm -> vm.menuSyncing = true }
                fragment.showEditSubMenuDialog(MenuItemDto())
                return Unit
            }
            else -> {
                val item = a0 as MenuItemDto
                val nav = fragment.navController
                val dest = nav.currentDestination
                // Skips taps that arrive once navigation has moved to another destination, or when
                // there is no current destination.
                if (dest != null && dest.id == R.id.showMenuAndSubMenuFragment) {
                    fragment.pendingItemId = item.id
                    fragment.menuItem = item
                    // The fragment and the shared state record the chosen id before loading, so
                    // both already point at the item the job loads.
                    fragment.getSharedState().selectedMenuId = item.id
                    fragment.menuViewModel.let { vm ->
                        vm.menuLoaded = false
                        val id = item.id
                        vm.newJob?.cancel(null)
                        vm.newJob = vm.launch(block = LoadMenuLauncher(vm, id))
                    }
                }
                return Unit
            }
        }
    }
}
