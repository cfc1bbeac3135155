package app.questionanswer

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ir.lanrodor.businessrobotandroid.databinding.FragmentQuestionAnswerBinding
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment

/**
 * The search field's watcher: empty text shows the whole list again, other text shows the pairs
 * whose question or answer contains it, and the empty-result view when there are none.
 */
class QuestionAnswerSearchWatcher(
    private val binding: FragmentQuestionAnswerBinding,
    private val kind: Int,
    private val fragment: QuestionAnswerFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val adapter = fragment.adapter
        if (editable != null && editable.isEmpty()) {
            binding.emptySearchResult.visibility = View.GONE
            adapter?.apply {
                filteredItems = fragment.questionAnswerList
                notifyDataSetChanged()
            }
            return
        }
        val found = QuestionAnswerFragment.filterQuestionAnswers(fragment, editable.toString())
        adapter?.apply {
            filteredItems = found
            notifyDataSetChanged()
        }
        binding.emptySearchResult.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
