/*
 * Runs DeleteReplyCall for one reply on the ioDispatcher() dispatcher via withContext, returning
 * once it finishes.
 */
package app.reply.statistics

import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.withContext

class DeleteReplyTask(private val repository: StatisticsViewModel, private val reply: Reply) {
    suspend operator fun invoke() = withContext(repository.ioDispatcher()) {
        DeleteReplyCall(repository, reply).invoke()
    }
}
