/*
 * Asks the server to delete a menu and, when the reply carries an id, runs DeleteMenuByIdOnIo for
 * it in a new job. A reply without an id does nothing, and the remote call runs on the caller's
 * dispatcher.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuRequest
import kotlinx.coroutines.launch
import result.FailedState
import app.menu2.MenuViewModel as MenuLocalRepository

internal suspend fun fetchMenuRemote(repository: MenuLocalRepository, menuDto: MenuDto) {
    runCatching {
        repository.menuContainer.deleteMenuServerUseCase.repository.menuRemoteDataSource.deleteMenu(menuDto.mapToMenuRequest())
    }.onSuccess { result ->
        result.data?.id?.also { id ->
            repository.newJob?.cancel()
            // Because the previous newJob was cancelled just before, only the latest job started
            // here keeps running.
            repository.newJob = repository.launch {
                DeleteMenuByIdOnIo(repository, id).run(this)
            }
        }
    }.onFailure {
        repository.menuChannel.send(FailedState(null, it))
    }
}
