/*
 * Pushes a loading state to uiState, then either a failed state carrying the error or one loaded
 * state per value the returned flow emits.
 */
package app.pelvelin

import result.LoadedState
import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadingState

class NetworkLoader(
    private val repo: NetworkItemsViewModel,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        repo.uiState.emit(LoadingState.INSTANCE)
        val result = runCatching {
            repo.containerUseCases.getNetworks()
        }
        if (result.isFailure) {
            repo.uiState.emit(FailedState(null, result.exceptionOrNull()))
        } else {
            // Only the getNetworks call is guarded; errors raised during collection reach the
            // caller.
            result.getOrNull()?.collect { repo.uiState.emit(LoadedState(it)) }
        }
    }
}
