/*
 * Inserts one push message through the push message store's DAO, after converting the DTO to a
 * domain message and back.
 */
package app.push

import app.datastore.PushMessagesStore
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushMessage
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushMessageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public class PushMessageInsertLauncher(
    private val repository: ActionHandler,
    private val dto: PushMessageDto,
) {
    public suspend fun launch(scope: CoroutineScope) {
        // Awaiting makes launch suspend until the insert ends and rethrow any failure. The source
        // must be a PushMessagesStore or the cast throws.
        scope.async {
            (repository.stores.savePushMessageUseCase.source as PushMessagesStore).pushMessagesDao
                .insertPushMessage(dto.mapToPushMessage().mapToPushMessageDto())
        }.await()
    }
}
