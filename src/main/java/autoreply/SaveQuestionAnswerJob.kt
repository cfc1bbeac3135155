/*
 * Starts a question-answer save: dataSyncState first shows loading, then RemoteQuestionAnswerFetch
 * runs on the view model's IO dispatcher.
 */
package autoreply

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import result.LoadingState

class SaveQuestionAnswerJob(
    private val viewModel: QuestionAnswerViewModel,
    private val question: QuestionAnswerDto
) : suspend (CoroutineScope) -> Unit {

    /** The form the add screen launches it in; the continuation is not used. */
    constructor(viewModel: QuestionAnswerViewModel, question: QuestionAnswerDto, continuation: Continuation<*>?) :
        this(viewModel, question)

    /**
     * As a suspend (CoroutineScope) -> Unit, an instance can be passed directly wherever such a
     * block is taken, with invoke forwarding to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        viewModel.dataSyncState.emit(LoadingState.INSTANCE)

        // The scope passed on is the caller's, not the one withContext opens.
        withContext(viewModel.ioDispatcher()) {
            RemoteQuestionAnswerFetch(scope, viewModel, question).run()
        }
    }

}
