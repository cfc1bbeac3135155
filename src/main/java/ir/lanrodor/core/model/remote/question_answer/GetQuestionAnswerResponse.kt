/*
 * Pairs a single QuestionAnswerRequest entry with its Meta block.
 */
package ir.lanrodor.core.model.remote.question_answer

import ir.lanrodor.core.model.remote.genral.Meta

data class GetQuestionAnswerResponse(
    val data: QuestionAnswerRequest,
    val meta: Meta
)
