/*
 * Handles callbacks for a single menu item in ShowMenuAndSubMenuFragment. Type 0, from a
 * DecaDialog, clears the view model's menuSyncing flag and starts a fetch for the bound item.
 * Other types take entered text: with menuSyncing set, the text is added as a new item under the
 * fragment's menuId, subject to a limit for unpaid users; otherwise the bound item is copied with
 * the new text and handed to MenuItemFetchStarter. Each network path checks connectivity first and
 * shows a no-connection dialog when offline.
 */
package app.menu.handlers

import androidx.navigation.fragment.findNavController
import app.dialog.DecaDialog
import app.menu2.FetchMenuItemOnIo
import app.menu2.MenuItemFetchStarter
import app.utils.CommonUtils
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment
import util.ContextUtils
import kotlinx.coroutines.launch
import toast.MenuReplyKind

class MenuItemHandler(private val fragment: ShowMenuAndSubMenuFragment, private val menuItemDto: MenuItemDto, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(a0: Any?): Unit {
        when (type) {
            0 -> {
                a0 as DecaDialog
                val ctx = fragment.requireContext()
                if (ContextUtils.isOnline(ctx)) {
                    fragment.menuViewModel.let { vm ->
                        vm.menuSyncing = false
                        // Cancelling before storing the new job means at most one request launched
                        // here is tracked at a time.
                        vm.newJob?.cancel(null)
                        vm.newJob = vm.launch { FetchMenuItemOnIo(vm, menuItemDto).run(this) }
                    }
                } else {
                    val activity = fragment.requireActivity()
                    CommonUtils.showNoConnectionDialog(activity)
                }
                return Unit
            }
            else -> {
                val input = a0 as String
                fragment.menuViewModel.let { vm ->
                    if (vm.menuSyncing) {
                        val ctx = fragment.requireContext()
                        if (ContextUtils.isOnline(ctx)) {
                            if (fragment.getSharedState().isPaidUser) {
                                fragment.menuViewModel.selectMenuItem(MenuItemDto(text = input), fragment.menuId)
                            } else {
                                // With no loaded menu there is nothing to count against the limit,
                                // so the input is dropped silently.
                                val wrapper = fragment.menuWithItems ?: return Unit
                                // Without payment only four items are allowed
                                if (wrapper.menuItemsDto.size >= 4) {
                                    MenuReplyKind.makeToast(fragment.requireContext(), fragment.requireContext().getString(R.string.option_requires_payment), 1).show()
                                    fragment.findNavController().navigate(R.id.action_purchaseFragment, null, null)
                                } else {
                                    fragment.menuViewModel.selectMenuItem(MenuItemDto(text = input), fragment.menuId)
                                }
                            }
                        } else {
                            val activity = fragment.requireActivity()
                            CommonUtils.showNoConnectionDialog(activity)
                        }
                    } else {
                        val ctx = fragment.requireContext()
                        if (ContextUtils.isOnline(ctx)) {
                            // copy keeps the item's other fields, such as its id, and replaces
                            // only the text.
                            val refreshed = menuItemDto.copy(text = input)
                            vm.newJob?.cancel(null)
                            vm.newJob = vm.launch { MenuItemFetchStarter(vm, refreshed)(this) }
                        } else {
                            val activity = fragment.requireActivity()
                            CommonUtils.showNoConnectionDialog(activity)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
