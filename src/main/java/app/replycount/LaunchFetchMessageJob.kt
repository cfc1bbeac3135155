package app.replycount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LaunchFetchMessageJob(
    private val service: ReplyCountViewModel,
    private val timeout: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the fetch on the IO dispatcher; its failures never reach the caller.
        withContext(service.ioDispatcher()) {
            FetchMessageJob(scope, service, timeout).invoke()
        }
    }
}
