/*
 * Converts between the stored QuestionAnswerDto and the core QuestionAnswer, one object or a list
 * at a time. Every field is copied by name in both directions, so a field added to either type
 * must be added in all four functions.
 */
@file:JvmName("QuestionAnswerDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.db.question_answer

import ir.lanrodor.core.model.QuestionAnswer

fun QuestionAnswerDto.mapToQuestionAnswer() =
    QuestionAnswer(
        id = id,
        question = question,
        answer = answer,
        isContain = isContain
    )

/**
 * Keeping the id lets an update or delete reach the existing row.
 */
fun QuestionAnswer.mapToQuestionAnswerDto() =
    QuestionAnswerDto(
        id = id,
        question = question,
        answer = answer,
        isContain = isContain
    )

/**
 * Builds each element itself rather than calling the single mapper, so the two stay in step only
 * by hand.
 */
fun List<QuestionAnswerDto>.mapToQuestionAnswers(): List<QuestionAnswer> = map {
    QuestionAnswer(
        id = it.id,
        question = it.question,
        answer = it.answer,
        isContain = it.isContain
    )
}

fun List<QuestionAnswer>.mapToQuestionAnswersDto(): List<QuestionAnswerDto> = map {
    QuestionAnswerDto(
        id = it.id,
        question = it.question,
        answer = it.answer,
        isContain = it.isContain
    )
}
