/*
 * Deletes question answers by id on the remote source and reports progress through the view
 * model's state flow. A loading state is emitted first, and the remote call then runs on the
 * handler's IO dispatcher. On success, a local delete job with the same ids is started. On
 * failure, a failed state carrying the exception is emitted.
 */
package autoreply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import result.FailedState
import result.LoadingState

class DeleteQuestionAnswersLauncher(
       private val handler: QuestionAnswerViewModel,
       private val ids: List<Long>
) : suspend (CoroutineScope) -> Unit
{
    /** The form the list screen launches it in; the continuation is not used. */
    constructor(handler: QuestionAnswerViewModel, ids: List<Long>, continuation: Continuation<*>?) : this(handler, ids)

    override suspend fun invoke(scope: CoroutineScope)
    {
        handler.questionAnswerState.emit(LoadingState.INSTANCE)
        withContext(handler.ioDispatcher())
        {
            runCatching {
                // each id is put in front, so the result is "idN,...,id1,"
                var joinedIds = ""
                // For ids [1, 2, 3] this builds "3,2,1,". The list that map returns is discarded,
                // and only the side effect on joinedIds is used.
                ids.map {
                    joinedIds = "${it},$joinedIds"
                }
                joinedIds.trim().let {
                    handler.questionAnswerContainer.deleteQuestionAnswerByIdsRestUseCase.repository.remoteDataSource.deleteQuestionAnswersByIds(it)
                }
            }.onSuccess {
                // The follow-up is launched on the handler rather than awaited here, so this
                // launcher returns without waiting for the local delete.
                handler.launch {
                    withContext(handler.ioDispatcher()) {
                        DeleteQuestionAnswerJob(handler,ids).run(this@launch)
                    }
                }
            }.onFailure {
                handler.questionAnswerState.emit(
                    FailedState(
                        null, it
                    )
                )
            }
        }
    }
}
