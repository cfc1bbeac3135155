package autoreply

import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import result.LoadingState
import kotlinx.coroutines.withContext

class SaveQuestionAnswer(
    private val viewModel: QuestionAnswerViewModel,
    private val questionAnswerDto: QuestionAnswerDto
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is emitted on the caller's context, so it comes before the request starts on the
        // IO dispatcher.
        viewModel.dataSyncContainer.emit(
            LoadingState
        )
        withContext(viewModel.ioDispatcher()) {
            SendQuestionAnswer(scope, viewModel, questionAnswerDto).invoke()
        }
    }
}
