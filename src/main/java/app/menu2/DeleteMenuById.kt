/*
 * Deletes a menu by id through the local DAO and reports progress on the view model's channels.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import result.FailedState

internal class DeleteMenuById(
    private val repository: MenuViewModel,
    private val scope: CoroutineScope,
    private val menuId: Long
) {
    suspend fun run() {
        // False goes out before the delete. True and the menu job relaunch follow only if the DAO
        // call does not throw.
        repository.itemChannel.send(false)
        runCatching { repository.menuContainer.deleteMenuUseCase.repository.menuLocalDataSource.menuDao.deleteMenuById(menuId) }.onSuccess {
            repository.itemChannel.send(true)
            MenuViewModel.launchMenuJob(repository, menuId)
        }.onFailure {
            repository.menuChannel.send(FailedState(null, it))
        }
    }
}
