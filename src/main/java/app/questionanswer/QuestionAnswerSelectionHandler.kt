/*
 * One callback type serves two adapter events, chosen by TYPE: a long click on a row and a
 * checkbox toggle. Both keep the fragment's selectedItems in step with the ids of checked rows and
 * enable the send button only while that set is non-empty. The untyped arguments are cast for each
 * event, so a call with other argument types throws ClassCastException.
 */
package app.questionanswer

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment

import androidx.navigation.Navigation
class QuestionAnswerSelectionHandler(val fragment: QuestionAnswerFragment, val type: TYPE) : (Any?, Any?, Any?) -> Unit {

	enum class TYPE {
		LONG_CLICK,
		CHECKBOX_CLICK,
	}

	override fun invoke(first: Any?, second: Any?, third: Any?) {
		when (type) {
			TYPE.LONG_CLICK -> {
				// Arguments: checkbox, question answer, position
				val checkBox: CompoundButton = first as CheckBox
				val questionAnswer = second as QuestionAnswerDto
				fragment.binding?.cardView?.visibility = View.GONE
				// In default mode a long click opens the record. In delete mode it flips the row's
				// checkbox and its id in the selection. In any other mode it only hides the card.
				if (fragment.mode == "default_mode") {
					val view = fragment.requireView()
					Navigation.findNavController(view).navigate(ActionAddQuestionAnswer(questionAnswer))
				}
				if (fragment.mode == "delete_mode") {
					val selectionList = fragment.selectedItems
					if (checkBox.isChecked) {
						checkBox.isChecked = false
						selectionList.remove(questionAnswer.id)
					} else {
						checkBox.isChecked = true
						selectionList.add(questionAnswer.id)
					}
					fragment.setSendButtonEnabled(selectionList.isNotEmpty())
				}
			}

			TYPE.CHECKBOX_CLICK -> {
				// Arguments: question answer, position, checked state
				val questionAnswer = first as QuestionAnswerDto
				val isChecked = third as Boolean
				val selectionList = fragment.selectedItems
				if (isChecked) {
					selectionList.add(questionAnswer.id)
				} else {
					selectionList.remove(questionAnswer.id)
				}
				fragment.setSendButtonEnabled(selectionList.isNotEmpty())
				// Only the checkbox path copies the selection into the adapter.
				fragment.adapter?.selectedIds = selectionList.toList()
			}
		}
	}

}

// The list screen's "more" card, which a click on a row closes.
private val ir.lanrodor.businessrobotandroid.databinding.FragmentQuestionAnswerBinding.cardView: View
	get() = menuDelete
