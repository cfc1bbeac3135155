package autoreply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import kotlin.coroutines.Continuation

/**
 * The job that loads the stored questions and answers into questionAnswerState, and keeps it up to
 * date while it runs. It is passed to launch as the coroutine's block; the continuation argument
 * of its callers is not used.
 */
class FetchQuestionAnswersLauncher(
    private val viewModel: QuestionAnswerViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.ioDispatcher()) {
            runCatching {
                viewModel.questionAnswerContainer.getQuestionAnswersUseCase.repository.localDataSource
                    .questionAnswerDao.getAllQuestionAnswers()
            }.onSuccess {
                it.collectLatest { questionAnswers ->
                    viewModel.questionAnswerState.emit(LoadedState(questionAnswers))
                }
            }.onFailure {
                viewModel.questionAnswerState.emit(FailedState(null, it))
            }
        }
    }
}
