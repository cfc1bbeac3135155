/*
 * Returns the first value of the reply-time-enabled flow, then stops collecting.
 */
package autoreply

import kotlinx.coroutines.flow.first

class FetchBusinessStatus(
    private val autoReplyManager: AutoReplyManager
) {
    suspend operator fun invoke() =
        autoReplyManager.isReplyTimeEnabledUseCase.invoke().first()
}
