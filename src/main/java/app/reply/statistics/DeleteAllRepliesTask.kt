/*
 * Runs DeleteAllRepliesCall on the ioDispatcher() dispatcher via withContext, suspending until it
 * completes.
 */
package app.reply.statistics

import kotlinx.coroutines.withContext

class DeleteAllRepliesTask(private val repository: StatisticsViewModel) {
    suspend operator fun invoke() = withContext(repository.ioDispatcher()) {
        DeleteAllRepliesCall(repository).invoke()
    }
}
