/*
 * Looks up an automatic reply for one incoming client message and delivers it when one exists. The
 * reply use case receives the sender, the content, the network and the repository's pending reply
 * index. A successful text becomes a reply from the sales-menu sender and is wrapped with a
 * header. It is then completed into the shared deferred and announced to the store. The shared job
 * is cancelled both after the normal path and in the catch.
 */
package autoreply

import answer.AnswerDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ir.lanrodor.core.enums.SocialNetwork
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import kotlin.jvm.internal.Ref
import app.startup2.MessageHelper
import util.result.SuccessResult

class ProcessClientMessageJob(
    private val repository: AutoReplyManager,
    private val message: Message,
    private val answerRef: AnswerDeferred,
    private val store: AnswerStore,
    private val jobRef: Ref.ObjectRef<Job?>,
)
{
    suspend fun invoke(scope: CoroutineScope)
    {
        try {
            val getReplyMessage = repository.getClientReplyMessageUseCase
            val reply = getReplyMessage.invoke(
                message.sender,
                message.content,
                message.network?.asNetwork() ?: SocialNetwork.OTHER,
                repository.pendingReplyIndex
            )
            if (reply is SuccessResult)
            {
                // If data, its data or the message is null, the deferred is left incomplete and
                // the store is not notified, so only the cancel follows.
                reply.data?.data?.message?.let {
                    val mess = MessageHelper.buildReply(
                        senderId = PropertiesValue.SALES_MENU,
                        text = it,
                        originMessage = message
                    )
                    answerRef.complete(repository.makeReplyWithHeader(mess,message))
                    store.notify(answerRef)
                }
            }
           jobRef.element?.cancel()
        }
        catch (e: Exception)
        {
            // Here an exception is printed, and the shared job is cancelled as for any other non-success.
            println(e.message)
            jobRef.element?.cancel()
        }
    }
}
