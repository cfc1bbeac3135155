/*
 * Immutable pairing of a question and its answer, with an id and flag.
 */
package ir.lanrodor.core.model

data class QuestionAnswer(

        val id: Long = 0,

        val question: String = "",

        val answer: String = "",

        val isContain: Boolean = false)
