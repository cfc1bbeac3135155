/*
 * Turns a message into Q&A replies by collecting the Q&A use case's flow for it and passing each
 * emitted answer to a new ReplyHandlerJob, along with the shared listener, notification data and
 * job reference. Because it uses collectLatest, a newer answer cancels the handler still running
 * for the previous one. Any exception cancels the job held in the reference.
 */
package autoreply

import ir.lanrodor.core.model.Message
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import app.questionanswer3.execute
import notification.NotificationData

class AnswerQuestionJob(
    private val manager: AutoReplyManager,
    private val message: Message,
    private val jobReference: Ref.ObjectRef<Job>,
    private val receiverData: NotificationData,
    private val listener: NotificationListener
) {
    suspend fun run() {
        try {

            manager.questionAnswerContainer.getQuestionAnswerReplyUseCase().execute(message)
                .collectLatest { answerQuestion ->
                    ReplyHandlerJob(
                        listener,
                        manager,
                        receiverData,
                        message,
                        jobReference,
                    ).invoke(answerQuestion)
                }

        } catch (e: Exception) {
            jobReference.element?.cancel()
        }
    }

}
