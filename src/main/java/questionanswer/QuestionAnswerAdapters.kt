@file:JvmName("QuestionAnswerAdapters")

package questionanswer

import app.questionanswer.QuestionAnswerSelectionHandler
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto

/**
 * Builds the list's adapter from its callbacks by name. A row click goes to onContainerLongClick's
 * handler (edit in default mode, select in delete mode), a checkbox click to onCheckBoxClick's, and
 * a long click starts delete mode from default mode. onContainerClick is the row's edit action,
 * which the row click already runs through the handler.
 */
fun QuestionAnswerAdapter(
    items: List<QuestionAnswerDto>,
    onContainerLongClick: QuestionAnswerSelectionHandler,
    onCheckBoxClick: QuestionAnswerSelectionHandler,
    onContainerClick: (QuestionAnswerDto, Int) -> Unit,
): QuestionAnswerAdapter {
    val fragment = onContainerLongClick.fragment
    return QuestionAnswerAdapter(items, onContainerLongClick, onCheckBoxClick) {
        if (fragment.mode == "default_mode") fragment.showDeleteMode()
    }
}
