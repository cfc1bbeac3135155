/*
 * Wraps a single question-answer item returned by the server together with its response metadata.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.question_answer

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import kotlinx.serialization.Serializable

@Serializable
data class GetQuestionAnswerResponsePojo(
    val data: QuestionAnswerRequestPojo,
    val meta: MetaPojo
)
