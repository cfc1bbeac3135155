/*
 * Wraps the full list of question-answer items returned by the server together with its response
 * metadata.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.question_answer

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetAllQuestionAnswerResponsePojo(
    val data: List<QuestionAnswerRequestPojo>,
    val meta: MetaPojo
)
