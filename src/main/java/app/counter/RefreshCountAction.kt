package app.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias RefreshCountAction=suspend CoroutineScope.() -> Unit

/**
 * Runs the fetch-and-increment collection on the holder's IO dispatcher.
 */
fun refreshCountAction(holder: CountLoadStateHolder): RefreshCountAction = {
    withContext(holder.ioDispatcher(), fetchCountAction(holder))
}

/**
 * Publishes the number of unread push messages, and again each time the inbox table changes (a
 * push arrives, the inbox marks messages read).
 */
fun publishCountAction(holder: CountLoadStateHolder): RefreshCountAction = {
    withContext(holder.ioDispatcher()) {
        holder.useCases.pushMessages.pushMessagesDao.getAllPushMessages().collect { messages ->
            holder.countLoadAppFlow.emit(messages.count { !it.isRead })
        }
    }
}
