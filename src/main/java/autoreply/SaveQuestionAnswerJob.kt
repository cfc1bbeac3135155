package autoreply

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class SaveQuestionAnswerJob(
    private val viewModel: QuestionAnswerViewModel,
    private val question: QuestionAnswerDto
) {

    suspend fun run(scope: CoroutineScope) {
        // LoadingState comes first; RemoteQuestionAnswerFetch emits only on failure.
        viewModel.dataSyncState.emit(LoadingState)

        withContext(viewModel.ioDispatcher()) {
            // Runs on the view model's IO dispatcher.
            RemoteQuestionAnswerFetch(scope, viewModel, question).run()
        }
    }

}
