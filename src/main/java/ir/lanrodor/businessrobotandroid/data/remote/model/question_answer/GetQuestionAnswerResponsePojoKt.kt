/*
 * Converts a question-answer response between its Pojo form and the core model, in both
 * directions. Each converter builds new nested data and meta objects of the other layer and copies
 * every field across unchanged.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.question_answer

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.genral.Meta
import ir.lanrodor.core.model.remote.question_answer.GetQuestionAnswerResponse
import ir.lanrodor.core.model.remote.question_answer.QuestionAnswerRequest

/**
 * Reads data and meta without null checks, so both must be non-null on the Pojo; the payload
 * becomes a core QuestionAnswerRequest.
 */
fun GetQuestionAnswerResponsePojo.mapToGetQuestionAnswerResponse() = GetQuestionAnswerResponse(
    data = QuestionAnswerRequest(
        id = data.id,
        answer = data.answer,
        question = data.question,
        isContain = data.isContain
    ),
    meta = Meta(
        statusCode = meta.statusCode,
        code = meta.code,
        message = meta.message
    )
)

/**
 * Inverse of the mapper above: the four payload fields and the three meta fields are copied back
 * into new Pojo objects.
 */
fun GetQuestionAnswerResponse.mapToGetQuestionAnswerResponsePojo() = GetQuestionAnswerResponsePojo(
    data = QuestionAnswerRequestPojo(
        id = data.id,
        answer = data.answer,
        question = data.question,
        isContain = data.isContain
    ),
    meta = MetaPojo(
        statusCode = meta.statusCode,
        code = meta.code,
        message = meta.message
    )
)
