/*
 * Saves an edited question and answer: it emits LoadingState to dataSyncState, then sends the
 * entry on the IO dispatcher via SendQuestionAnswer.
 */
package autoreply

import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import result.LoadingState
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be passed where
 * such a block is expected.
 */
class SaveQuestionAnswer(
    private val viewModel: QuestionAnswerViewModel,
    private val questionAnswerDto: QuestionAnswerDto
) : suspend (CoroutineScope) -> Unit {

    /** The form the edit screen launches it in; the continuation is not used. */
    constructor(viewModel: QuestionAnswerViewModel, questionAnswerDto: QuestionAnswerDto, continuation: Continuation<*>?) :
        this(viewModel, questionAnswerDto)

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.dataSyncState.emit(
            LoadingState.INSTANCE
        )
        withContext(viewModel.ioDispatcher()) {
            SendQuestionAnswer(scope, viewModel, questionAnswerDto).invoke()
        }
    }
}
