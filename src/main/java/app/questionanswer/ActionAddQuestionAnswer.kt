/*
 * Navigation directions that carry one question-answer record to the add-question-answer
 * destination. The action id picks the destination, and the arguments bundle stores the record
 * under the key "questionAnswer". Two directions are equal, and hash alike, when their records are
 * equal.
 */
package app.questionanswer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import java.io.Serializable

class ActionAddQuestionAnswer(val questionAnswer: QuestionAnswerDto) : NavDirections {
	override val actionId: Int get() = R.id.action_addQuestionAnswerFragment
	override val arguments: Bundle get() = Bundle().apply {
		// The check tries Parcelable first and then Serializable. If the record type is neither,
		// reading arguments throws instead of building a bundle.
		if (Parcelable::class.java.isAssignableFrom(QuestionAnswerDto::class.java)) {
			putParcelable("questionAnswer", questionAnswer as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(QuestionAnswerDto::class.java)) {
			putSerializable("questionAnswer", questionAnswer as Serializable)
		} else {
			throw UnsupportedOperationException(QuestionAnswerDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActionAddQuestionAnswer) return false
		if (questionAnswer != other.questionAnswer) return false
		return true
	}

	override fun hashCode(): Int = questionAnswer.hashCode()
	override fun toString(): String = "ActionAddQuestionAnswerFragment(questionAnswer=$questionAnswer)"
}
