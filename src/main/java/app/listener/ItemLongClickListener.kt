package app.listener

import android.view.View
import questionanswer.QuestionAnswerAdapter

/**
 * Long click on a row of a list; kind 1 is the question-and-answer list, which hands the click to
 * the adapter's onItemLongClick.
 */
class ItemLongClickListener(private val kind: Int, private val adapter: QuestionAnswerAdapter) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        adapter.onItemLongClick.invoke()
        return true
    }
}
