/*
 * Emits LoadingState first, then collects the NordeNo flow, passing each value to NordeNoEmitter;
 * if obtaining the flow throws, it emits FailedState with that error.
 */
package app.nordeno

import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadingState

internal class NordeNoFetcher(
    private val deps: HoursViewModel,
    private val collector: CoroutineScope,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        deps.channel.emit(LoadingState.INSTANCE)
        runCatching { deps.nordeNoUseCases.getNordeNo() }.onSuccess { flow ->
            flow.collect { NordeNoEmitter(deps)(it) }
        }.onFailure { deps.channel.emit(FailedState(null, it)) }
    }
}
