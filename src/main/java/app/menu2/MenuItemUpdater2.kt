/*
 * Converts a server menu item to a MenuItemDto through mapToMenuItem and mapToMenuItemDto, then
 * writes it with the local menu DAO. A failed conversion or write is sent as FailedState on
 * menuChannel and skips the reload.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuItem
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuItemDto
import ir.lanrodor.core.model.remote.menu_reply.response.MenuItemResponse
import kotlinx.coroutines.CoroutineScope
import result.FailedState

internal class MenuItemUpdater2(private val scope: CoroutineScope, private val host: MenuViewModel, private val menuItemResponse: MenuItemResponse) {

    suspend operator fun invoke() {
        runCatching {
            val updateMenuItemUseCase = host.menuContainer.getMenuWithMenuItemsUseCase
            val menuItemDto: MenuItemDto = menuItemResponse.mapToMenuItem().mapToMenuItemDto()
            updateMenuItemUseCase.repository.menuLocalDataSource.menuDao.updateMenuItem(menuItemDto)
        }.onSuccess {
            // The reload is keyed by the response's menuId, so the menu that holds the changed
            // item is loaded again.
            MenuViewModel.launchMenuJob(
                host,
                menuItemResponse.menuId
            )
        }.onFailure {
            host.menuChannel.send(FailedState(null, it))
        }
    }
}
