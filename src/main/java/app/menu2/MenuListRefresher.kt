/*
 * Reports loading on orderChannel, then runs MenuReplaceCoroutine on host.ioDispatcher(), which
 * later sends LoadedState or FailedState on the same channel.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

internal class MenuListRefresher(private val host: MenuViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        host.orderChannel.send(LoadingState.INSTANCE)
        withContext(host.ioDispatcher()) {
            MenuReplaceCoroutine(scope = scope, host = host).invoke()
        }
    }
}
