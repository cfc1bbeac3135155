package app.push

import app.datastore.PushMessagesStore
import app.datastore.PushTokenStore
import app.datastore.PushTokenUpdater
import ir.lanrodor.core.model.PushToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public class PushTokenLauncher(
    private val repository: ActionHandler,
    private val tokenValue: String,
) {
    public suspend fun launch(scope: CoroutineScope) {
        // Awaited, so launch returns only once the token update finishes or fails.
        scope.async {
            val replies = repository.stores.replies
            val token = PushToken(tokenValue)
            // Only this store's context is used; the cast throws if the messages store is not a
            // PushMessagesStore.
            val store = replies.messages as PushMessagesStore
            with(PushTokenStore) { store.context.dataStore }
                .updateData(PushTokenUpdater(token, null))
        }.await()
    }
}
