/*
 * Runs MenuItemUpdater2 for one server MenuItemResponse on host.ioDispatcher(), passing the given
 * scope. MenuItemFetcher starts it as its follow-up job.
 */
package app.menu2

import ir.lanrodor.core.model.remote.menu_reply.response.MenuItemResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MenuItemUpdateLauncher(private val host: MenuViewModel, private val response: MenuItemResponse) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(host.ioDispatcher()) {
            MenuItemUpdater2(scope, host, response).invoke()
        }
    }
}
