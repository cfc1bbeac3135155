package app.autoreply2

import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadedState
import result.LoadingState
import kotlin.coroutines.Continuation

/**
 * Sends the stored auto-reply mode to the view model's events, once now and again on each change.
 */
class ActiveAutoReplyLoader(
    private val viewModel: AutoReplyViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.send(LoadingState.INSTANCE)
        runCatching {
            viewModel.useCase.getActiveAutoReplyUseCase().collect {
                viewModel.events.send(LoadedState(it))
            }
        }.onFailure {
            viewModel.events.send(FailedState(null, it))
        }
    }
}
