/*
 * Runs dataSync on the IO dispatcher and reports on syncCounterState, first LoadingState, then
 * either LoadedState with the result's data or FailedState.
 */
package autoreply

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import result.LoadingState

suspend fun QuestionAnswerViewModel.SyncDataOnIo() = coroutineScope {
    // This is posted before the dispatcher switch, so observers see loading before any IO work
    // begins.
    counterState.b(LoadingState.INSTANCE)
    withContext(ioDispatcher()) {
        runCatching {
            dataSyncContainer.dataSync()
        }.onSuccess {
            counterState.b(LoadedState(it.data))
        }.onFailure {
            counterState.b(FailedState(null, it))
        }
    }
}

/** The stream the home screen's QuestionAnswerSyncObserver reads. */
private val QuestionAnswerViewModel.counterState get() = syncCounterState
