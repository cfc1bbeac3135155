/*
 * Saves one question-answer to the server and, on success, queues a local insert of the server's
 * copy. The input is mapped to a request and saved through the remote data source. The response's
 * id, question, answer and contain flag form a new DTO, which is handed to
 * InsertQuestionAnswerLauncher on the view model. Any failure, including one in mapping or in the
 * request, is emitted as a FailedState on dataSyncState.
 */
package autoreply

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.QuestionAnswerRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.mapToQuestionAnswerRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.FailedState

class RemoteQuestionAnswerFetch(
    private val scope: CoroutineScope,
    private val viewModel: QuestionAnswerViewModel,
    private val question: QuestionAnswerDto
) {


    suspend fun run() {
        runCatching {
            val questionAnswerRequest = mapToQuestionAnswerRequest(
                QuestionAnswerRequestPojo(
                    answer = question.answer,
                    isContain = question.isContain,
                    question = question.question
                )
            )
            val response =
                viewModel.questionAnswerContainer.saveQuestionAnswerUseCase.repository.remoteDataSource.saveQuestionAnswer(questionAnswerRequest)

            response
        }.onSuccess { data ->
            val question = QuestionAnswerDto(
                id = data.data.id,
                question = data.data.question,
                answer = data.data.answer,
                isContain = data.data.isContain
            )

            viewModel.launch {
                viewModel.InsertQuestionAnswerLauncher(question)
            }
        }.onFailure {

            viewModel.dataSyncState.emit(FailedState(null, it))
        }
    }


}
