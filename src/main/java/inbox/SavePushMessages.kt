/*
 * Publishes a list of push messages on the inbox stateChannel as a LoadedState holding their DTO
 * form; the send may suspend.
 */
package inbox

import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushMessagesDto
import ir.lanrodor.core.model.PushMessage
import result.LoadedState

class SavePushMessages(private val inboxRepository: InboxRepository) {

    suspend fun save(pushMessages: List<PushMessage>) {
        inboxRepository.stateChannel.send(LoadedState(pushMessages.mapToPushMessagesDto()))
    }
}
