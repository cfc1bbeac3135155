/*
 * Delivers a stored reply for one message: invoke takes the first reply the repository emits, adds
 * a header through the router, saves it on the callback, notifies the listener as a
 * ReplySentListener, then cancels the job in jobRef.
 */
package autoreply

import fd.MessageCallback
import notification.ReplySentListener
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.Reply
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

class MessageSendJob internal constructor(
    private val listener: InboxRepository,
    private val router: AutoReplyManager,
    private val callback: MessageCallback,
    private val message: Message,
    private val jobRef: Ref.ObjectRef<Job>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val reply: Reply = router.evsaRelContainer.repository.getWithDeleted(message)
                .first()
            router.makeReplyWithHeader(reply, message).apply {
                // save reply
                callback.setReply(this)

                // notify the listener
                (listener as ReplySentListener).onSent(callback)

                // end job
                jobRef.element?.cancel()
            }
        } catch (e: Exception) {
            // Any failure, such as an empty reply flow or a listener that is not a
            // ReplySentListener, only prints its message and leaves the job running.
            println(e.message)
        }
    }
}
