/*
 * Emits LoadingState, fetches the active-hours flow, and forwards each value through
 * ActiveHoursCollector, emitting FailedState if fetching the flow throws.
 */
package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import result.FailedState
import result.LoadingState

class FetchAndCollectShopInfo(private val repository: ActiveHoursViewModel,private val flow: CoroutineScope) {
    suspend fun collect() {
        repository.eventChannel.emit(LoadingState.INSTANCE)
        val result = runCatching {
            repository.activeHours.activeHoursUseCase.getActiveHours()
        }
            .onSuccess {
                // collectLatest cancels an emit that is still running when a newer value arrives,
                // and errors raised while collecting are outside runCatching, so they reach the
                // caller.
                it.collectLatest { response -> ActiveHoursCollector(repository).collect(response) }
            }
        result.onFailure {
            repository.eventChannel.emit(FailedState(null, it))
        }
    }


}
