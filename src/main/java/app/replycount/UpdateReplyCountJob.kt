package app.replycount

import kotlinx.coroutines.CoroutineScope

/**
 * The reply count is sent unchanged to the server through the API's updateReplyCount call.
 */
class UpdateReplyCountJob(
    private val scope: CoroutineScope,
    private val service: ReplyCountViewModel,
    private val replyCount: Long
) {
    suspend operator fun invoke() {
        // The response is not used; failures are ignored.
        runCatching {
            service.replyCountContainer.api.updateReplyCount(replyCount)
        }
    }
}
