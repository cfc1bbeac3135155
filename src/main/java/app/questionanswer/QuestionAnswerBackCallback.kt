package app.questionanswer

import androidx.activity.OnBackPressedCallback
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment

/**
 * Back on the list screen does what its back button does: out of search or delete mode first,
 * then up.
 */
class QuestionAnswerBackCallback(private val kind: Int, private val fragment: QuestionAnswerFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        QuestionAnswerClickListener(fragment, 0).onClick(fragment.binding?.back)
    }
}
