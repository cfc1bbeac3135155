package autoreply

import notification.NotificationData as MessageCallback
import notification.ReplySentListener
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.Reply
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ReplyHandlerJob internal constructor(
    private val listener: InboxRepository,
    private val router: AutoReplyManager,
    private val callback: MessageCallback,
    private val message: Message,
    private val jobRef: Ref.ObjectRef<Job>
) {

    /**
     * Nothing is caught here, so failures reach the caller, including a listener that is not a
     * ReplySentListener.
     */
    suspend operator fun invoke(reply: Reply) {
        // This branch does not cancel the job in jobRef.
        if (reply.id == -1L) {
            // an id of -1 means no reply was found; let the router process the message
            router.processMessage(message, callback, listener)
        } else {
            // save reply
            callback.setReply(router.makeReplyWithHeader(reply, message))

            // notify the listener
            (listener as ReplySentListener).onSent(callback)

            // end job
            jobRef.element?.cancel()
        }
    }
}
