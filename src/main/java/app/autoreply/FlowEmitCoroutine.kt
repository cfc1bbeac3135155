/*
 * Emits an empty list on the handler's channel and leaves its replies list untouched.
 */
package app.autoreply

internal class FlowEmitCoroutine(private val viewModel: AutoReplyHandler) {

    suspend fun run() {
        viewModel.channel.emit(emptyList())
    }
}
