/*
 * Writes a push token: the raw string becomes a PushToken and is written through the data store
 * reached from the save use case's store context.
 */
package app.push

import app.datastore.PushMessagesStore
import app.datastore.PushTokenStore
import app.datastore.PushTokenUpdater
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushTokenDto
import ir.lanrodor.core.model.PushToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public class PushTokenLauncher(
    private val repository: ActionHandler,
    private val tokenValue: String,
) {
    public suspend fun launch(scope: CoroutineScope) {
        scope.async {
            val replies = repository.stores.savePushTokenUseCase
            val token = PushToken(tokenValue)
            val store = replies.repository as PushMessagesStore
            // Inside the PushTokenStore scope, pushTokenDataStore is read from the store's
            // context. Awaiting the job makes launch return only after updateData finishes.
            with(PushTokenStore) { store.context.pushTokenDataStore }
                .updateData(PushTokenUpdater(token, null) as suspend (PushTokenDto) -> PushTokenDto)
        }.await()
    }
}
