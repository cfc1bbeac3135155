/*
 * Sends a question and answer to the server and, on success, hands the server's returned copy to
 * launchUpdate; a thrown error becomes a FailedState.
 */
package autoreply

import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.QuestionAnswerRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.mapToQuestionAnswerRequest
import result.FailedState

class SendQuestionAnswer(
    private val scope: CoroutineScope,
    private val viewModel: QuestionAnswerViewModel,
    private val questionAnswerDto: QuestionAnswerDto
) {
    suspend operator fun invoke() {
        scope.runCatching {
            // Calls the remote data source directly through the use case's repository, after
            // copying the DTO's four fields into a request pojo and mapping it.
            viewModel.questionAnswerContainer.updateQuestionAnswerAtServerUseCase.repository.remoteDataSource.updateQuestionAnswer(
                QuestionAnswerRequestPojo(
                    id = questionAnswerDto.id,
                    answer = questionAnswerDto.answer,
                    isContain = questionAnswerDto.isContain,
                    question = questionAnswerDto.question
                ).mapToQuestionAnswerRequest()
            )
        }.onSuccess {
            // Built from the response data rather than the local DTO, so launchUpdate receives the
            // server's values for all four fields.
            viewModel.launchUpdate(
                QuestionAnswerDto(
                    id = it.data.id,
                    answer = it.data.answer,
                    question = it.data.question,
                    isContain = it.data.isContain
                )
            )
        }.onFailure {
            viewModel.dataSyncState.emit(
                FailedState(
                    null,
                    it
                )
            )
        }
    }
}
