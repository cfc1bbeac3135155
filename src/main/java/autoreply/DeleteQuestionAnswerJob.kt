/*
 * Deletes the question-answer rows with the given ids from the local table, then launches
 * FetchQuestionAnswersLauncher on the view model. Any throwable, cancellation included, is emitted
 * as a FailedState on questionAnswerState.
 */
package autoreply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.FailedState

class DeleteQuestionAnswerJob(
    private val viewModel: QuestionAnswerViewModel,
    private val questions: List<Long>
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.questionAnswerContainer.deleteQuestionAnswerByIdsUseCase.repository.localDataSource.questionAnswerDao.deleteByListId(
                questions
            )

            viewModel.launch {
                FetchQuestionAnswersLauncher(viewModel)
            }
        } catch (throwable : Throwable){
            viewModel.questionAnswerState.emit(FailedState(null, throwable))
        }

    }
}
