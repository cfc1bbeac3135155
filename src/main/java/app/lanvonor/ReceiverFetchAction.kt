/*
 * Loads the receiver by emitting LoadingState, getting a flow from getReceiverUseCase, and
 * forwarding every ElroVex from that flow to elroVexState as LoadedState through ElroVexCollector.
 */
package app.lanvonor

import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadingState

class ReceiverFetchAction(
    private val repository: ElroVexViewModel,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        repository.elroVexState.emit(LoadingState.INSTANCE)
        val result = kotlin.runCatching {
            repository.elroVexUseCase.getReceiverUseCase.getReceiver()
        }
        // Only the getReceiver call is inside runCatching, so an exception thrown while collecting
        // propagates instead of becoming FailedState.
        result.onSuccess { flow ->
            flow.collect { elroVex ->
                ElroVexCollector(repository, elroVex)()
            }
        }
        result.onFailure {
            repository.elroVexState.emit(FailedState(null, it))
        }
    }
}
