/*
 * Sends one menu item to the remote source through the update use case's repository. When the
 * server accepts it, starts a follow-up job that stores the returned item. A thrown error, a
 * status other than 200 and missing data each end as a FailedState on menuChannel. Only one
 * follow-up job is kept, in host.newJob.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuItemRequest
import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest
import ir.lanrodor.core.model.remote.menu_reply.response.GetMenuItemResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.FailedState

internal class MenuItemFetcher(private val scope: CoroutineScope, private val host: MenuViewModel, private val menuItemDto: MenuItemDto) {

    suspend operator fun invoke() {
        runCatching {
            val useCase = host.menuContainer.updateMenuItemServerUseCase
            val menuItemRequest: MenuItemRequest = menuItemDto.mapToMenuItemRequest()
            val response: GetMenuItemResponse = useCase.menuRepository.menuRemoteDataSource.updateMenuItem(menuItemRequest)
            response
        }.onSuccess {
            // A non-200 status or null data is reported as a failure on menuChannel.
            if (it.meta.statusCode == 200) {
                it.data?.let { response ->
                    host.newJob?.cancel()
                    // Any earlier follow-up job is cancelled first, so a second update replaces
                    // the pending store step instead of running beside it. The new job is launched
                    // on host itself, not on the scope field.
                    host.newJob = host.launch {
                        MenuItemUpdateLauncher(host, response).invoke(this)
                    }
                } ?: host.menuChannel.send(FailedState(null, IllegalStateException("Menu item update returned no data")))
            } else {
                host.menuChannel.send(FailedState(null, IllegalStateException("Menu item update returned status ${it.meta.statusCode}")))
            }
        }.onFailure {
            host.menuChannel.send(FailedState(null, it))
        }
    }
}
