/*
 * Fetches the reply-count flow, swallowing only a failure to obtain it, and feeds each count to
 * ReplyCountHandler, which collectLatest cancels when a newer count arrives.
 */
package app.replycount

import ir.lanrodor.core.model.ReplyCount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConnectJob(
    private val scope: CoroutineScope,
    private val service: ReplyCountViewModel
) {
    suspend operator fun invoke() {
        runCatching {
            service.replyCountContainer.repository.dataSource.count()
        }.onSuccess {
            it.collectLatest(ReplyCountHandler(service, null) as suspend (ReplyCount) -> Unit)
        }
    }
}
