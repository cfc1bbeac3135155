package inbox

import app.datastore.PushMessagesStore
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushMessageDto
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushMessagesDto
import ir.lanrodor.core.model.PushMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import result.FailedState
import result.LoadedState

/**
 * The block InboxViewModel launches: every list of stored push messages goes to inboxState as
 * LoadedState, a failure as FailedState; the listed messages are then marked read.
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
            flow.catch { e -> viewModel.inboxState.value = FailedState(null, e) }.collect {
                viewModel.inboxState.value = LoadedState((it as List<PushMessage>).mapToPushMessagesDto())
                // What the inbox lists counts as read: each unread message is stored again with
                // isRead set, which lowers the unread count on MainActivity's toolbar.
                val store = viewModel.inboxContainer.savePushMessageUseCase.source as PushMessagesStore
                it.filter { message -> !message.isRead }.forEach { message ->
                    store.pushMessagesDao.insertPushMessage(message.copy(isRead = true).mapToPushMessageDto())
                }
            }
        }.onFailure {
            viewModel.inboxState.value = FailedState(null, it)
        }
    }
}
