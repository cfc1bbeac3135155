/*
 * Announces loading on the data sync channel, then performs the sync request on the IO dispatcher
 * and waits for it.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SyncDataOnIo(
    private val repository: MenuViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        repository.dataSyncContainer.send(ViewModeState.LoadingState)
        withContext(repository.ioDispatcher()) {
            SyncDataRequest(repository).run(scope = scope)
        }
    }
}
