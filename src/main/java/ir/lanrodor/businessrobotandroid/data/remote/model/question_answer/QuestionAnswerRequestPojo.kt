/*
 * Serialized shape of one question-answer entry, with keys named for Gson and the class also
 * marked for kotlinx.serialization.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.question_answer

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the class can be built with no arguments and missing keys keep
 * those defaults.
 */
@Serializable
data class QuestionAnswerRequestPojo(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("answer")
    val answer: String = "",
    @SerializedName("isContain")
    val isContain: Boolean = false,
    @SerializedName("question")
    val question: String = "",
)
