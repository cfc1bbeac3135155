package questionanswer

import android.view.View

/**
 * Clicks on a row of the question-and-answer list, for the pair shown at the position the row was
 * bound to. Mode 0 is the row: its checkbox, pair and position go to onCheckBoxClick. Mode 1 is
 * the checkbox, which has already toggled itself: pair, position and the new state go to
 * onSelectionChanged.
 */
class QuestionAnswerRowClickListener(
    private val holder: QuestionAnswerViewHolder,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val adapter = holder.adapter
        val item = adapter.filteredItems[position]
        val checkBox = holder.binding.checkBox
        if (mode == 0) {
            adapter.onCheckBoxClick.invoke(checkBox, item, position)
        } else {
            adapter.onSelectionChanged.invoke(item, position, checkBox.isChecked)
        }
    }
}
