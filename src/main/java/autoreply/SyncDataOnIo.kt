package autoreply

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import result.LoadingState

suspend fun QuestionAnswerViewModel.SyncDataOnIo() = coroutineScope {
    // Set before switching dispatchers, so LoadingState always comes before the LoadedState or
    // FailedState set below.
    counterState.b(LoadingState)
    withContext(ioDispatcher()) {
        runCatching {
            dataSyncContainer.repository.getDataSync()
        }.onSuccess {
            counterState.b(LoadedState(it.data))
        }.onFailure {
            counterState.b(FailedState(throwable = it))
        }
    }
}
