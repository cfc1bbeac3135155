package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.FailedState
import kotlin.coroutines.Continuation

/**
 * Stores one menu item the server accepted, then reloads the menu it belongs to. A failure goes
 * to menuChannel.
 */
class MenuItemTask(
    private val viewModel: MenuViewModel,
    private val menuId: Long,
    private val menuItemDto: MenuItemDto,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.ioDispatcher()) {
            runCatching {
                viewModel.menuContainer.addToMenuItemUseCase.repository.menuLocalDataSource.menuDao.addMenuItem(menuItemDto)
            }.onSuccess {
                MenuViewModel.launchMenuJob(viewModel, menuId)
            }.onFailure {
                viewModel.menuChannel.send(FailedState(null, it))
            }
        }
    }
}
