/*
 * Sends a loading state on the menu channel and then calls fetchMenuRemote with the given menu on
 * the IO dispatcher.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

internal class SaveMenuDto(
    private val repository: MenuViewModel,
    private val menuDto: MenuDto,
) {
    suspend fun run(scope: CoroutineScope) {
        repository.menuChannel.send(LoadingState.INSTANCE)
        withContext(repository.ioDispatcher()) {
            fetchMenuRemote(repository, menuDto)
        }
    }
}
