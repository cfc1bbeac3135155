/*
 * Handles menu callbacks from a ShowMenuAndSubMenuFragment: type 0 answers a DecaDialog by saving
 * the bound menu, and any other type takes entered text. For text, the view model's menuSyncing
 * flag picks the path: when set, the text becomes a new item under the fragment's parentId; when
 * clear, the menu is saved with the text as its title. Network work starts only when the device is
 * online, otherwise a no-connection dialog is shown.
 */
package app.menu.handlers

import app.dialog.DecaDialog
import app.menu2.MenuDtoPersister
import app.menu2.SaveMenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment
import app.utils.CommonUtils
import util.ContextUtils
import kotlinx.coroutines.launch

class MenuDtoHandler(private val fragment: ShowMenuAndSubMenuFragment, private val menuDto: MenuDto, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(a0: Any?): Unit {
        when (type) {
            0 -> {
                a0 as DecaDialog
                val ctx = fragment.requireContext()
                if (ContextUtils.isOnline(ctx)) {
                    fragment.menuViewModel.let { vm ->
                        vm.menuSyncing = false
                        // The previous job is cancelled before newJob is replaced, so only the
                        // latest save keeps running; assigning first would leave the old job
                        // running with no reference to it.
                        vm.newJob?.cancel(null)
                        vm.newJob = vm.launch { SaveMenuDto(vm, menuDto).run(this) }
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
                        vm.selectMenuItem(MenuItemDto(text = input), fragment.parentId)
                    } else {
                        val ctx = fragment.requireContext()
                        if (ContextUtils.isOnline(ctx)) {
                            val updated = menuDto.copy(title = input)
                            vm.newJob?.cancel(null)
                            vm.newJob = vm.launch { MenuDtoPersister(vm, updated)(this) }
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
