/*
 * Holds one question with its id, answer text and isContain flag.
 */
package ir.lanrodor.core.model.remote.question_answer

data class QuestionAnswerRequest(
    val id: Long,
    val answer: String,
    val isContain: Boolean,
    val question: String
)
