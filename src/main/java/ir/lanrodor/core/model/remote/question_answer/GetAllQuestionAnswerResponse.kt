/*
 * Pairs a list of QuestionAnswerRequest entries with one shared Meta block.
 */
package ir.lanrodor.core.model.remote.question_answer

import ir.lanrodor.core.model.remote.genral.Meta

data class GetAllQuestionAnswerResponse(
    val `data`: List<QuestionAnswerRequest>,
    val meta: Meta
)
