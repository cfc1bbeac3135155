package autoreply

import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.core.model.remote.question_answer.GetAllQuestionAnswerResponse
import kotlinx.coroutines.launch

class UpdateQuestionAnswersJob(
    private val response: GetAllQuestionAnswerResponse,
    private val owner : QuestionAnswerViewModel,
)
{
    suspend fun invoke(scope: CoroutineScope)
    {
        response.data.map {
            // join() after each launch saves the items one at a time, in response order.
            scope.launch {
                SaveQuestionAnswerCoroutine(owner,it).invoke()
            }.join()
        }
    }
}
