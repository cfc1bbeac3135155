/*
 * Turns each question-and-answer result into a reply with a header built from the given message,
 * removes asterisks, appends it to the handler's replies and re-emits the whole list.
 */
package app.autoreply

import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyCollector(
    private val viewModel: AutoReplyHandler,
    private val message: Message
) : FlowCollector<Reply> {

    override suspend fun emit(answer: Reply) {
        viewModel.helperAnswerServiceAndBroadcast.makeReplyWithHeader(answer, message).let {
            it.reply = it.reply.replace("*", "")
            viewModel.replies.add(it)
            viewModel.channel.emit(viewModel.replies)
        }
    }
}
