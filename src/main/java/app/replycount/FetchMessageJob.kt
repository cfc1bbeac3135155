package app.replycount

import kotlinx.coroutines.CoroutineScope

/**
 * The timeout is passed unchanged to the API's fetchMessage call.
 */
class FetchMessageJob(
    private val scope: CoroutineScope,
    private val service: ReplyCountViewModel,
    private val timeout: Long
) {
    suspend operator fun invoke() {
        // The response is not used; failures are ignored.
        runCatching {
            service.replyCountContainer.api.updateReplyCount(timeout)
        }
    }
}
