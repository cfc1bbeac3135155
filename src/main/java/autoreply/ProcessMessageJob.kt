/*
 * Collects candidate replies for a message from the question-answer reply flow. Entries whose id
 * is -1 are skipped. Any other entry is wrapped with a header, completed into the shared deferred
 * and announced to the store, and then the shared job is cancelled. An exception also cancels that
 * job.
 */
package autoreply

import answer.AnswerDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ir.lanrodor.core.model.Message
import kotlin.jvm.internal.Ref

class ProcessMessageJob(
    private val repository: AutoReplyManager,
    private val message: Message,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val answer: AnswerDeferred,
    private val store: AnswerStore

)
{
    suspend fun invoke(scope: CoroutineScope)
    {
        try {
            repository.questionAnswerContainer.questionAnswerReplyUseCase
                .replyFlow(question = message)
                .collect()
                {
                    if (it.id == -1L) return@collect

                    val reply = repository.makeReplyWithHeader(it, message)
                    answer.complete(reply)
                    store.notify(answer)
                    jobRef.element?.cancel()
                }
        }
        catch (e: Exception)
        {
            jobRef.element?.cancel()
        }
    }
}
