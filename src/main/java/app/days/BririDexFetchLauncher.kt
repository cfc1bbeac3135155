/*
 * Moves the enabled-days value into daysEnabledState on the view model's IO dispatcher. It first
 * emits a loading state, then emits each value of the use case's flow as a loaded state.
 */
package app.days

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import result.LoadedState
import result.LoadingState

internal class BririDexFetchLauncher(
    private val repository: BririDexViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        withContext(repository.ioDispatcher()) {
            repository.daysEnabledState.emit(LoadingState.INSTANCE)

            // A failure to obtain the flow leaves the loading state in place.
            runCatching {
                repository.bririDexContainer.getBririDexUseCase.getBririDex()
            }.onSuccess { bririDexFlow ->
                bririDexFlow.collectLatest {
                    // collectLatest cancels an emit still waiting when a newer value arrives, so
                    // invoke stays suspended for as long as the flow runs.
                    repository.daysEnabledState.emit(LoadedState(it))
                }
            }


        }


    }
}
