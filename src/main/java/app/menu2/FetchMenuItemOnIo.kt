/*
 * Signals loading on the menu channel, then runs the server item deletion on the IO dispatcher.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

internal class FetchMenuItemOnIo(
    private val repository: MenuViewModel,
    private val menuItemDto: MenuItemDto,
) {
    suspend fun run(scope: CoroutineScope) {
        // Loading is sent on the caller's context before switching, so it precedes any failure
        // state that FetchMenuItem sends.
        repository.menuChannel.send(LoadingState.INSTANCE)
        withContext(repository.ioDispatcher()) {
            FetchMenuItem(repository = repository, menuItemDto = menuItemDto).run(scope = scope)
        }
    }
}
