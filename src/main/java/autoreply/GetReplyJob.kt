/*
 * Returns the current active auto-reply setting, taken as its flow's first value.
 */
package autoreply

import kotlinx.coroutines.flow.first

class GetReplyJob(
    private val manager: AutoReplyManager,
) {

    suspend fun run() =
        manager.activeAutoReplyUseCase.getActiveAutoReplyUseCase().first()

}
