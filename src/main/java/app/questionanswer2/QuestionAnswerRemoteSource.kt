/*
 * Wraps the DecaApi question-answer calls. Request models are mapped to their Pjo form before
 * sending. Every reply except the delete result is mapped back to a response model. No call
 * catches errors, so API exceptions reach the caller unchanged.
 */
package app.questionanswer2

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.mapToGetAllQuestionAnswerResponse
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.mapToGetQuestionAnswerResponse
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.mapToQuestionAnswerRequestPjo
import ir.lanrodor.core.model.remote.question_answer.QuestionAnswerRequest

class QuestionAnswerRemoteSource(private val decaApi: DecaApi) {


    suspend fun fetchAllQuestionAnswers() =
        decaApi.getAllQuestionAnswer().mapToGetAllQuestionAnswerResponse()

    /**
     * Save and update use the same request and reply mappings and differ only in the endpoint they
     * call.
     */
    suspend fun saveQuestionAnswer(questionAnswerRequest: QuestionAnswerRequest) =
        decaApi.saveQuestionAnswerAtServer(questionAnswerRequest.mapToQuestionAnswerRequestPjo())
            .mapToGetQuestionAnswerResponse()

    suspend fun updateQuestionAnswer(questionAnswerRequest: QuestionAnswerRequest) =
        decaApi.updateQuestionAnswerAtServer(questionAnswerRequest.mapToQuestionAnswerRequestPjo())
            .mapToGetQuestionAnswerResponse()

    /**
     * The ids go in the path as one comma-separated string.
     */
    suspend fun deleteQuestionAnswersByIds(ids: String) =
        decaApi.deleteQuestionAnswersByIds(ids)

}
