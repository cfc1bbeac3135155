/*
 * Deletes a menu item on the server. When the response carries data, it restarts the view model's
 * reply job for the returned menu and item ids. Failures are sent to the menu channel.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuItemRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.FailedState

internal class FetchMenuItem(
    private val repository: MenuViewModel,
    private val menuItemDto: MenuItemDto
) {
    suspend fun run(scope: CoroutineScope) {
        runCatching {
            val menuItemRequest = menuItemDto.mapToMenuItemRequest()
            repository.menuContainer.deleteMenuItemServerUseCase.repository.menuRemoteDataSource.deleteMenuItem(menuItemRequest)
        }.onSuccess {
            val menuItemResponse = it.data
            // A null data payload ends the call silently: no job starts and nothing is sent.
            if (menuItemResponse != null) {
                val menuId = menuItemResponse.menuId
                val menuItemId = menuItemResponse.id
                // Cancelling the stored job first means a fresh response supersedes any ReplyFlow
                // still running from an earlier call.
                repository.newJob?.cancel()
                repository.newJob = repository.launch {
                    ReplyFlow(
                        repository = repository,
                        menuId = menuId,
                        menuItemId = menuItemId
                    ).run()
                }
            }
        }.onFailure {
            repository.menuChannel.send(FailedState(null, it))
        }
    }
}
