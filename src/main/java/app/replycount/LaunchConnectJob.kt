/*
 * Runs ConnectJob on the view model's IO dispatcher as a coroutine block, suspending until
 * reply-count collection ends.
 */
package app.replycount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LaunchConnectJob(private val service: ReplyCountViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(service.ioDispatcher()) {
            ConnectJob(scope, service).invoke()
        }
    }
}
