package app.server.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ReadPreferencesAction(
    private val scope: CoroutineScope,
    private val repository: CallViewModel
) {
    /**
     * This suspends while the stored flow keeps emitting, and collectLatest cancels an unfinished
     * emit when a newer server arrives.
     */
    suspend operator fun invoke() {
        // Only opening the stored server flow is guarded; if that fails nothing is collected.
        runCatching {
            repository.getServerUseCase.preferences.getServer()
        }.onSuccess { servers ->
            servers.collectLatest {
                SelectServerAction(repository).invoke(it)
            }
        }
    }
}
