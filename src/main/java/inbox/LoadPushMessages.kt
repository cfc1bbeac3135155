/*
 * Loads stored push messages and collects the result with SavePushMessages.save, which publishes
 * them; any failure is sent on stateChannel as a FailedState.
 */
package inbox

import kotlinx.coroutines.CoroutineScope
import result.FailedState

class LoadPushMessages(private val scope: CoroutineScope, private val inboxRepository: InboxRepository) {
    suspend fun load() {
        runCatching {
            inboxRepository.dataStoreHolder.pushMessages.load()
                .collectFlow(SavePushMessages(inboxRepository)::save)
        }
            .onFailure {
                inboxRepository.stateChannel.send(FailedState(throwable = it))
            }
    }
}
