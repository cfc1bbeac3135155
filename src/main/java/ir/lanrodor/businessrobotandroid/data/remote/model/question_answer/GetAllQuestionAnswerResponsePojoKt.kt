/*
 * Converts the all-question-answers response between its network form and the core model in both
 * directions, copying each item's four fields and the meta code, message and status code one by
 * one.
 */
@file:JvmName("GetAllQuestionAnswerResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.question_answer

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.genral.Meta
import ir.lanrodor.core.model.remote.question_answer.GetAllQuestionAnswerResponse
import ir.lanrodor.core.model.remote.question_answer.QuestionAnswerRequest

fun GetAllQuestionAnswerResponsePojo.mapToGetAllQuestionAnswerResponse(): GetAllQuestionAnswerResponse {
    return GetAllQuestionAnswerResponse(
        data = data.map {
            // Both mappers pass arguments by position, so each constructor's parameter order must
            // stay id, answer, isContain, question.
            QuestionAnswerRequest(it.id, it.answer, it.isContain, it.question)
        },
        meta = Meta(meta.code, meta.message, meta.statusCode)
    )
}

fun GetAllQuestionAnswerResponse.mapToGetAllQuestionAnswerResponsePojo(): GetAllQuestionAnswerResponsePojo {
    return GetAllQuestionAnswerResponsePojo(data = this.data.map {
        QuestionAnswerRequestPojo(it.id, it.answer, it.isContain, it.question)
    }, meta = MetaPojo(meta.code, meta.message, meta.statusCode))
}
