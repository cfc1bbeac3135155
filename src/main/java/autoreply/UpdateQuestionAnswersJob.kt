/*
 * Turns each question answer in the response into a local DTO and passes it to the owner's insert
 * launcher.
 */
package autoreply

import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.core.model.remote.question_answer.GetAllQuestionAnswerResponse
import kotlinx.coroutines.launch
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto

class UpdateQuestionAnswersJob(
    private val response: GetAllQuestionAnswerResponse,
    private val owner : QuestionAnswerViewModel,
)
{
    suspend fun invoke(scope: CoroutineScope)
    {
        response.data.map {
            // Joining each launch before the next one starts keeps the inserts sequential and in
            // response order.
            scope.launch {
                owner.InsertQuestionAnswerLauncher(QuestionAnswerDto(it.id, it.question, it.answer, it.isContain))
            }.join()
        }
    }
}
