/*
 * Reports loading on tableChannel, then runs MenuNavigationLoader on host.ioDispatcher(),
 * suspending while its flow is collected.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

internal class NavigationLoadStarter(private val host: MenuViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        host.tableChannel.send(LoadingState.INSTANCE)
        withContext(host.ioDispatcher()) {
            MenuNavigationLoader(scope, host).invoke()
        }
    }
}
