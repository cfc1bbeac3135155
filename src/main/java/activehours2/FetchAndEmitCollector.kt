/*
 * Publishes LoadingState on the navigation channel, then each out-of-time-enabled value through
 * OutOfTimeEnabledCollector, or FailedState when the fetch or collection fails.
 */
package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.cancellation.CancellationException

import result.FailedState
import result.LoadingState

/**
 * Fetches the out-of-time-enabled data and emits it.
 */
class FetchAndEmitCollector(private val repository: ActiveHoursViewModel,private val flow: CoroutineScope) {

    suspend fun collect() {
        repository.navigationChannel.emit(LoadingState.INSTANCE)

        // Obtaining the flow and collecting it are both guarded.
        val result = runCatching {
            repository.activeHours.outOfTimeEnabledUseCase.getOutOfTimeEnabled()
                .collectLatest { response -> OutOfTimeEnabledCollector(repository).collect(response) }
        }
        result.onFailure {
            // Cancellation is rethrown rather than reported as a failure, so cancelling the
            // calling coroutine still stops it.
            if (it is CancellationException) throw it
            repository.navigationChannel.emit(FailedState(null, it))
        }
    }

}
