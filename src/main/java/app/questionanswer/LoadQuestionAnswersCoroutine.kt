/*
 * Turns the question-answer list state into screen changes. A loading state shows the waiting
 * dialog, a loaded state copies the list, switches between the empty view and the list views, and
 * builds a fresh adapter, and a failure shows a warning dialog. LoadQuestionAnswersCoroutine is
 * the collector that passes each ResultState to handleQuestionAnswers and ignores any other value.
 * The adapter's long-click and checkbox callbacks are QuestionAnswerSelectionHandler instances
 * bound to this fragment, and a plain row click navigates with ActionAddQuestionAnswer.
 */
package app.questionanswer

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.databinding.FragmentQuestionAnswerBinding
import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.mapToQuestionAnswersDto
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment
import questionanswer.QuestionAnswerAdapter
import result.FailedState
import result.LoadedState
import result.LoadingState
import result.ResultState

import androidx.navigation.Navigation
fun QuestionAnswerFragment.handleQuestionAnswers(
    state: ResultState
) {
    when (state) {
        is LoadingState -> {
            decaDialogWaiting?.show()
        }

        is LoadedState -> {
            decaDialogWaiting?.dismiss()
            // The list is copied into the fragment's own ArrayList. The cast is unchecked, so data
            // of another element type fails only when an item is read as QuestionAnswerDto.
            @Suppress("UNCHECKED_CAST")
            questionAnswerList = ArrayList(state.data as List<QuestionAnswerDto>)
            binding?.apply {
                // For an empty list only the help text shows. The list and both toolbar icons are
                // gone, and the container is invisible but keeps its space.
                if (questionAnswerList.isEmpty()) {
                    emptyText.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    imageLeft.visibility = View.GONE
                    imageRight.visibility = View.GONE
                    placeholder.visibility = View.INVISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    emptyText.visibility = View.INVISIBLE
                    imageLeft.visibility = View.VISIBLE
                    imageRight.visibility = View.VISIBLE
                    placeholder.visibility = View.VISIBLE
                }

            }
            // A new adapter is built on every loaded state and then set on the recycler below,
            // together with a new linear layout manager.
            adapter = QuestionAnswerAdapter(
                items = questionAnswerList,
                onContainerLongClick = QuestionAnswerSelectionHandler(this@handleQuestionAnswers, QuestionAnswerSelectionHandler.TYPE.LONG_CLICK),
                onCheckBoxClick = QuestionAnswerSelectionHandler(this@handleQuestionAnswers, QuestionAnswerSelectionHandler.TYPE.CHECKBOX_CLICK),
                onContainerClick = { questionAnswer, _ ->
                    Navigation.findNavController(requireView()).navigate(ActionAddQuestionAnswer(questionAnswer))
                },
            )
            // Inside this apply, a bare adapter would name the recycler's own property. The
            // qualified name reads the fragment's field that was just assigned.
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@handleQuestionAnswers.adapter
            }
        }

        is FailedState -> {
            decaDialogWaiting?.dismiss()
            // The failure dialog offers no retry, and its OK button runs the warning callback.
            DecaDialog(
                context = requireContext(),
                decaDialogType = DialogType.WARNING
            ).apply {
                setTitle(requireContext().getString(R.string.server_error))
                setMessage(requireContext().getString(R.string.please_try_again))
                setOkListener(DecaDialogCallback.warningAction)
            }.show()
        }
    }
}

/**
 * The list screen's collector of the view model's list state; the state is null until the first
 * load.
 */
class LoadQuestionAnswersCoroutine(
    private val fragment: QuestionAnswerFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state is ResultState) fragment.handleQuestionAnswers(state)
    }
}

// The list screen's views under the names used above: the help text stands for the empty list,
// the toolbar's more and search icons and the list's container go with the list.
private val FragmentQuestionAnswerBinding.emptyText: View get() = layoutHelp
private val FragmentQuestionAnswerBinding.recyclerView: RecyclerView get() = recycler
private val FragmentQuestionAnswerBinding.imageLeft: View get() = more
private val FragmentQuestionAnswerBinding.imageRight: View get() = search
private val FragmentQuestionAnswerBinding.placeholder: View get() = layoutContainer
