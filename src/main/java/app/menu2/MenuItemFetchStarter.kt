/*
 * Reports loading on menuChannel, then runs MenuItemFetcher for one menu item on
 * host.ioDispatcher(), passing the caller's scope through.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

internal class MenuItemFetchStarter(private val host: MenuViewModel, private val menuItemDto: MenuItemDto) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The loading state is sent before the context switch, so observers see it before the
        // request starts.
        host.menuChannel.send(LoadingState.INSTANCE)
        withContext(host.ioDispatcher()) {
            MenuItemFetcher(scope, host, menuItemDto).invoke()
        }
    }
}
