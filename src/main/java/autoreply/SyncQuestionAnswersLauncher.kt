/*
 * Runs on the IO dispatcher and fetches first; the local table is cleared and refilled only after
 * the fetch succeeds, so a failed fetch leaves the stored list as it was.
 */
package autoreply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import kotlin.coroutines.Continuation

/**
 * Replaces the stored questions and answers with the server's copy, then reports on eventState
 * (QuestionAnswerStatusObserver opens the list when it is loaded).
 */
class SyncQuestionAnswersLauncher(
    private val viewModel: QuestionAnswerViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.ioDispatcher()) {
            runCatching {
                viewModel.questionAnswerContainer.getAllQuestionAnswerRestUseCase.repository.remoteDataSource
                    .fetchAllQuestionAnswers()
            }.onSuccess { response ->
                viewModel.questionAnswerContainer.deleteTableQuestionAnswerUseCase.repository.localDataSource
                    .questionAnswerDao.deleteTableQuestionAnswer()
                // The table was emptied just before this job writes the response, so rows the
                // server no longer has do not remain.
                UpdateQuestionAnswersJob(response, viewModel).invoke(this)
                viewModel.eventState.emit(LoadedState(true))
            }.onFailure {
                // Only the fetch runs inside runCatching, so exceptions from the delete, the
                // update job or the success emit propagate rather than landing here.
                viewModel.eventState.emit(FailedState(null, it))
            }
        }
    }
}
