/*
 * Sends loading on the cart channel, then collects previous navigation on the IO dispatcher. run
 * suspends for as long as collection lasts.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

internal class ReadMenuStateOnIo(
    private val repository: MenuViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        repository.cartChannel.send(LoadingState.INSTANCE)
        withContext(repository.ioDispatcher()) {
            ReadMenuState(repository).run(scope)
        }
    }
}
