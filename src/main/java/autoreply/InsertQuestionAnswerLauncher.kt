/*
 * Inserts one question-answer record through the insert container's DAO on the IO dispatcher, then
 * posts LoadedState(true) or a FailedState holding the thrown exception to dataSyncState.
 */
package autoreply

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.mapToQuestionAnswer
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.mapToQuestionAnswerDto
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState

suspend fun QuestionAnswerViewModel.InsertQuestionAnswerLauncher(dto: QuestionAnswerDto) = coroutineScope {
    withContext(ioDispatcher()) {
        runCatching {
            questionAnswerContainer.insertQuestionAnswer
                .repository.localDataSource.dao
                .insert(dto.mapToQuestionAnswer().mapToQuestionAnswerDto())
        }.onSuccess {
            // The update path writes to this same dataSyncState, so a LoadedState here doesn't
            // show which operation finished.
            dataSyncState.b(LoadedState(true))
        }.onFailure {
            dataSyncState.b(FailedState(null, it))
        }
    }
}
