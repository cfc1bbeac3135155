/*
 * Emits LoadingState first, so observers see loading before any stored server, then collects
 * stored servers on the repository's IO dispatcher.
 */
package app.server.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class ServerFlowCollector(
    private val repository: CallViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.serverState.emit(LoadingState.INSTANCE)
        withContext(repository.ioDispatcher()) {
            ReadPreferencesAction(scope, repository).invoke()
        }
    }
}
