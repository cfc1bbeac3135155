/*
 * Updates one stored question-answer record through the update container's DAO on the IO
 * dispatcher, then posts LoadedState(true) or a FailedState with the exception to dataSyncState.
 * launchUpdate returns its Job without waiting, so callers learn the outcome only through
 * dataSyncState.
 */
package autoreply

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.mapToQuestionAnswer
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.mapToQuestionAnswerDto
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState

suspend fun QuestionAnswerViewModel.UpdateQuestionAnswerOnIo(dto: QuestionAnswerDto) = coroutineScope {
    withContext(ioDispatcher()) {
        runCatching {
            // The DTO is mapped to the domain model and back before the DAO receives it.
            questionAnswerContainer.updateQuestionAnswer
                .repository.localDataSource.dao
                .update(dto.mapToQuestionAnswer().mapToQuestionAnswerDto())
        }.onSuccess {
            dataSyncState.b(LoadedState(true))
        }.onFailure {
            dataSyncState.b(FailedState(null, it))
        }
    }
}

/**
 * Stores the updated pair in its own coroutine on the view model's scope.
 */
fun QuestionAnswerViewModel.launchUpdate(dto: QuestionAnswerDto) = launch { UpdateQuestionAnswerOnIo(dto) }
