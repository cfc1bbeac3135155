/*
 * Takes one menu text, builds a reply from it with handler.buildMenuReply using the stored item
 * and message, and sends the result to the producer channel.
 */
package app.menu4

import ir.lanrodor.core.model.MenuWithMenuItem
import ir.lanrodor.core.model.Message
import kotlinx.coroutines.channels.ProducerScope

class SendTextReplyContinuation(
    private val item: MenuWithMenuItem,
    private val message: Message,
    private val handler: MenuReplyUseCase,
    private val sender: ProducerScope<Any>,
) {
    suspend operator fun invoke(text: String) {
        val reply = handler.buildMenuReply(item, text, message)
        sender.send(reply)
    }
}
