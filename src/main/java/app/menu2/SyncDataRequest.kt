/*
 * Calls the data sync use case once. It sends either the returned data as loaded or the caught
 * throwable as failed on the data sync channel.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope

internal class SyncDataRequest(
    private val repository: MenuViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        runCatching { repository.syncUseCases.dataSyncUseCase.dataSync() }.onSuccess {
            repository.dataSyncContainer.send(ViewModeState.LoadedState(it.data))
        }.onFailure {
            repository.dataSyncContainer.send(ViewModeState.FailedState(null, error = it))
        }
    }
}
