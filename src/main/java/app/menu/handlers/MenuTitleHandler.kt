/*
 * Saves a navigation title entered in SettingMenuReplyFragment: useMain selects whether it is
 * wrapped as a main or a previous menu navigation entry, and the matching launcher runs in the
 * view model's scope. The prior newJob is cancelled first, so only the latest save is tracked.
 */
package app.menu.handlers

import app.menu2.SaveMainMenuNavigationLauncher
import app.menu2.SavePreviousMenuNavigationLauncher
import ir.lanrodor.businessrobotandroid.data.local.model.MenuNavigationMainDto
import ir.lanrodor.businessrobotandroid.data.local.model.MenuNavigationPreviousDto
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.SettingMenuReplyFragment
import kotlinx.coroutines.launch

class MenuTitleHandler(private val useMain: Boolean, private val fragment: SettingMenuReplyFragment) : Function1<Any?, Unit> {
    override fun invoke(a0: Any?) {
        val title = a0 as String
        if (useMain) {
            fragment.menuViewModel.let { vm ->
                val nav = MenuNavigationMainDto(title)
                vm.newJob?.cancel(null)
                vm.newJob = vm.launch(block = SaveMainMenuNavigationLauncher(vm, nav))
            }
        } else {
            fragment.menuViewModel.let { vm ->
                val nav = MenuNavigationPreviousDto(title)
                vm.newJob?.cancel(null)
                vm.newJob = vm.launch(block = SavePreviousMenuNavigationLauncher(vm, nav))
            }
        }
        return Unit
    }
}
