/*
 * Sends the menu reply for one message. The stored MENU_REPLY reply for its sender and network
 * goes to the menu use case in "fa", and a non-null result gets the header in front. The listener
 * receives the notification data either way, and then the job in jobRef is cancelled. An exception
 * is only printed, and the listener is then not called.
 */
package autoreply

import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import notification.NotificationData

class ReplyFlowJob(
    private val manager: AutoReplyManager,
    private val message: Message,
    private val receiverData: NotificationData,
    private val listener: NotificationListener,
    private val jobRef: Ref.ObjectRef<Job>
) {

    suspend fun run() {
        try {
            val reply = manager.getReplyBySenderAndNetworkUseCase.getReplyBySenderAndNetwork(
                message.sender,
                message.network,
                PropertiesValue.MENU_REPLY
            ).first()

            val replyResult = manager.getMenuReplyUseCase(
                "fa",
                reply,
                message
            ).first()

            if (replyResult != null) {
                val replayHeader = manager.makeReplyWithHeader(replyResult, message)
                receiverData.setReply(replayHeader)
            }

            listener.onReceive(receiverData)
            jobRef.element?.cancel()

        } catch (e: Exception) {
            println(e.message)
        }
    }
}
