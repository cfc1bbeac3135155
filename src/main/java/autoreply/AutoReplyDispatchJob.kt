/*
 * Runs two repository lookups at the same time in the given scope, gives both results to the
 * handler, and then cancels the job held in the shared reference.
 */
package autoreply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async

class AutoReplyDispatchJob(
    private val handler: AutoReplyHandler,
    private val jobRef: Ref.ObjectRef<Job>,
    private val repository: AutoReplyManager
)
{
    suspend fun invoke(scope: CoroutineScope)
    {
        try {
            val menuAnswers = scope.async {
                GetMenuReplyJob(repository).run()
            }
            val ticketReply = scope.async {
                GetReplyJob(repository).run()
            }

            // Both lookups start before either is awaited, so they overlap. Any exception skips
            // the handler call and the cancel.
            val awaitedMenuAnswers = menuAnswers.await()
            val awaitedTicket = ticketReply.await()
            handler.handleAutoReply(
                awaitedMenuAnswers,
                awaitedTicket
            )
            jobRef.element?.cancel()
        }
        catch (e: Exception)
        {
            // errors are ignored
        }

    }
}
