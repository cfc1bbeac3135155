package app.push

import app.inbox2.InboxContainer
import base.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging
import heartbeat.Utils
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto
import ir.lanrodor.core.model.PushToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Fetches the Firebase push token; each token received is sent on channel, and tokenState gives
 * its text. It also stores what MyFirebaseMessagingService receives: push messages in Room, the
 * token in its DataStore.
 */
class ActionHandler(utils: Utils, val stores: InboxContainer) : BaseViewModel(utils) {

    val channel = Channel<PushToken>()

    val tokenState: Flow<String> = channel.receiveAsFlow().mapNotNull { it.pushToken }

    fun getFirebaseToken() {
        // A failed task (no Play services, no network) leaves tokenState silent.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                launch { channel.send(PushToken(task.result)) }
            }
        }
    }

    /** Stores a received push message (Room push_messages). */
    fun insert(message: PushMessageDto) {
        launch { PushMessageInsertLauncher(this@ActionHandler, message).launch(this) }
    }

    /** Stores a new Firebase token (pushToken.json). */
    fun insertToken(token: String) {
        launch { PushTokenLauncher(this@ActionHandler, token).launch(this) }
    }
}
