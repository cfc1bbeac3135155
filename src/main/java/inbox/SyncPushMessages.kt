package inbox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class SyncPushMessages(private val inboxRepository: InboxRepository) {
    suspend fun CoroutineScope.sync() {
        // LoadingState is sent on the caller's context before the switch to ioDispatcher for
        // loading.
        inboxRepository.stateChannel.send(LoadingState)
        withContext(inboxRepository.ioDispatcher()) {
            LoadPushMessages(scope = this@sync, inboxRepository = inboxRepository).load()
        }
    }
}
