package app.menu2

import result.FailedState

/**
 * Removes a menu item the server has deleted from the menu tables, then reloads the menu it
 * belonged to. A failure goes to menuChannel.
 */
internal class ReplyFlow(
    private val repository: MenuViewModel,
    private val menuId: Long,
    private val menuItemId: Long,
) {
    suspend fun run() {
        runCatching {
            repository.menuContainer.deleteMenuItemServerUseCase.repository.menuLocalDataSource.menuDao.deleteMenuItemById(menuItemId)
        }.onSuccess {
            MenuViewModel.launchMenuJob(repository, menuId)
        }.onFailure {
            repository.menuChannel.send(FailedState(null, it))
        }
    }
}
