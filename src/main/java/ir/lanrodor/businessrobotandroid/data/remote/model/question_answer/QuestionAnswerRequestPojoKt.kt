/*
 * Maps single question-answer entries, and lists of them, between the Pojo and the core
 * QuestionAnswerRequest, copying id, answer, question and isContain unchanged.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.question_answer

import ir.lanrodor.core.model.remote.question_answer.QuestionAnswerRequest

fun QuestionAnswerRequestPojo.mapToQuestionAnswerRequest() = QuestionAnswerRequest(
    id = id,
    answer = answer,
    question = question,
    isContain = isContain
)

fun QuestionAnswerRequest.mapToQuestionAnswerRequestPjo() = QuestionAnswerRequestPojo(
    id = id,
    answer = answer,
    question = question,
    isContain = isContain
)

/**
 * The list mappers build each element inline rather than calling the single mappers; they keep
 * order and size, and an empty list gives an empty list.
 */
fun List<QuestionAnswerRequestPojo>.mapToQuestionAnswersRequest() = map{
    QuestionAnswerRequest(
        id = it.id,
        answer = it.answer,
        question = it.question,
        isContain = it.isContain
    )
}

fun List<QuestionAnswerRequest>.mapToQuestionAnswersRequestPojo() = map{
    QuestionAnswerRequestPojo(
        id = it.id,
        answer = it.answer,
        question = it.question,
        isContain = it.isContain
    )
}

@JvmName("mapPojoToQuestionAnswerRequest")
fun mapToQuestionAnswerRequest(questionAnswerRequestPojo: QuestionAnswerRequestPojo) =
    questionAnswerRequestPojo.mapToQuestionAnswerRequest()
