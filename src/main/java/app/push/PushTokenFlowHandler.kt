/*
 * Fetches a flow of push tokens in the caller's scope, then forwards every emitted token to the
 * repository's channel.
 */
package app.push

import ir.lanrodor.core.model.PushToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public class PushTokenFlowHandler(
    private val repository: ActionHandler,
) {
    public suspend fun collect(scope: CoroutineScope) {
        val flow = scope.async(block = ReplyFlowFetcher(this.repository, null)).await()
        // collect suspends until the flow completes.
        flow.collect { token: PushToken ->
            this.repository.channel.send(token)
        }
    }
}
