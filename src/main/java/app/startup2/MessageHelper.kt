package app.startup2

import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import util.ContextUtils

object MessageHelper {

    /**
     * Puts a message in the form the reply rules compare: Persian and Arabic digits in the sender
     * and the text become 0-9 and surrounding spaces go. The same object is changed and returned.
     */
    @JvmStatic
    fun normalizeMessage(message: Message): Message {
        message.sender = ContextUtils.normalize(message.sender)
        message.content = ContextUtils.normalize(message.content)
        return message
    }

    /**
     * A reply of the given type with the given text, addressed to the sender of originMessage on
     * its network and stamped with the current time.
     */
    @JvmStatic
    fun buildReply(senderId: PropertiesValue, text: String, originMessage: Message): Reply =
        Reply(
            message = originMessage.content,
            reply = text,
            replyType = senderId,
            network = originMessage.network,
            datetime = System.currentTimeMillis(),
            sender = originMessage.sender,
            isFromGroup = originMessage.isFromGroup
        )
}
