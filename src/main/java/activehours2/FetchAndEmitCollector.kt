package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import result.FailedState
import result.LoadingState

/**
 * Fetches the out-of-time-enabled data and emits it.
 */
class FetchAndEmitCollector(private val repository: ActiveHoursViewModel,private val flow: CoroutineScope) {

    suspend fun collect() {
        // Loading goes out on navigationChannel before the use case is called.
        repository.navigationChannel.emit(LoadingState.INSTANCE)

        // Only obtaining the flow is guarded; failures inside collectLatest are not caught here.
        val result = runCatching { repository.activeHours.outOfTimeEnabledUseCase.getOutOfTimeEnabled() }
            .onSuccess {
                 it.collectLatest { response -> OutOfTimeEnabledCollector(repository).collect(response) }
            }
        result.onFailure {
            repository.navigationChannel.emit(FailedState(null, it))
        }
    }

}
