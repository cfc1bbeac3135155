package app.replycount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LaunchUpdateReplyCountJob(
    private val service: ReplyCountViewModel,
    private val replyCount: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Sends the count on the IO dispatcher; its failures never reach the caller.
        withContext(service.ioDispatcher()) {
            UpdateReplyCountJob(scope, service, replyCount).invoke()
        }
    }
}
