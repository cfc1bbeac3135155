package inbox

import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushMessagesDto
import ir.lanrodor.core.model.PushMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadedState

/**
 * The block InboxViewModel launches: every list of stored push messages goes to inboxState as
 * LoadedState, a failure as FailedState.
 */
class SyncPushMessages(
    private val viewModel: InboxViewModel,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { sync() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun sync() {
        runCatching {
            viewModel.inboxContainer.getAllPushMessagesUseCase.createUseCase()
        }.onSuccess { flow ->
            flow.collect {
                viewModel.inboxState.value = LoadedState((it as List<PushMessage>).mapToPushMessagesDto())
            }
        }.onFailure {
            viewModel.inboxState.value = FailedState(null, it)
        }
    }
}
