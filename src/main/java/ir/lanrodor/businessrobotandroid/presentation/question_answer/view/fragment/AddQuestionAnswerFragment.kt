/*
 * A screen for adding one question-answer pair or editing an existing one. onViewCreated gets the
 * view model from Koin, loads three field backgrounds and collects the view model's dataSyncFlow
 * in the view lifecycle scope. It also attaches listener objects that receive this fragment and/or
 * the binding, plus an index: 0 for the question field and 1 for the answer field. Last, it reads
 * the navigation arguments. With no questionAnswer argument the screen stays in add mode; with
 * one, it switches to update mode and fills the fields from that item. onDestroyView releases the
 * binding and the drawables.
 */
package ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.questionanswer.AddQuestionAnswerClearListener
import app.questionanswer.AddQuestionAnswerClickListener
import app.questionanswer.AddQuestionAnswerFocusListener
import app.questionanswer.AddQuestionAnswerFragmentArgs
import app.questionanswer.AddQuestionAnswerStateCollector
import app.questionanswer.AddQuestionAnswerTouchListener
import app.questionanswer.QuestionAnswerTextWatcher

import autoreply.QuestionAnswerViewModel

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddQuestionAnswerBinding as AddQuestionAnswerBinding

class AddQuestionAnswerFragment : BaseFragment() {


    lateinit var viewModel: QuestionAnswerViewModel
    @JvmField var binding: AddQuestionAnswerBinding? = null


    @JvmField var mode: String = MODE_ADD
    /**
     * This stays at -1 unless update mode copies in the id of the item that was passed.
     */
    @JvmField var questionId: Long = defaultQuestionId

    //RECTANGLE BACKGROUND
    @JvmField var defaultBackground: Drawable? = null
    @JvmField var typingBackground: Drawable? = null
    @JvmField var emptyErrorBackground: Drawable? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_add_question_answer, container, false)
        binding = AddQuestionAnswerBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            getViewModel<QuestionAnswerViewModel>()


        defaultBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
        typingBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_typing)
        emptyErrorBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)


        // Collection is bound to the view lifecycle, so it is cancelled when the view is destroyed
        // and started again for each new view.
        viewModel.dataSyncFlow
            .onEach(AddQuestionAnswerStateCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The views@ label lets the nested apply blocks below pass the binding itself as
        // this@views.
        binding?.apply views@{
            back.setOnClickListener(AddQuestionAnswerClickListener(this@AddQuestionAnswerFragment, 0))
            // Inside this apply block, a plain this is the binding, so both clear listeners get
            // the binding, while the back and save listeners get the fragment.
            clearQuestion.setOnClickListener(AddQuestionAnswerClearListener(this, 0))
            clearAnswer.setOnClickListener(AddQuestionAnswerClearListener(this, 1))

            question.apply {
                // The question field takes focus as soon as the screen opens.
                requestFocus()
                addTextChangedListener(
                    QuestionAnswerTextWatcher(
                        this@views,
                        this@AddQuestionAnswerFragment,
                        0
                    ))
            }
            answer.apply {
                addTextChangedListener(
                    QuestionAnswerTextWatcher(
                        this@views,
                        this@AddQuestionAnswerFragment,
                        1
                    ))
            }

            // A second apply block on the same field adds focus and touch listeners, using the
            // same 0 for question and 1 for answer.
            question.apply {
                onFocusChangeListener = AddQuestionAnswerFocusListener(this@views, this@AddQuestionAnswerFragment, 0)
                setOnTouchListener(AddQuestionAnswerTouchListener(this@views, this@AddQuestionAnswerFragment, 0))
            }

            answer.apply {
                onFocusChangeListener = AddQuestionAnswerFocusListener(this@views, this@AddQuestionAnswerFragment, 1)
                setOnTouchListener(AddQuestionAnswerTouchListener(this@views, this@AddQuestionAnswerFragment, 1))
            }

            save.apply {
                setOnClickListener(AddQuestionAnswerClickListener(
                    this@AddQuestionAnswerFragment,
                    1
                ))
            }
        }


        // Both fields accept multi-line text and capitalize the first letter of each sentence.
        binding?.question?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        binding?.answer?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES


        // The navArgs delegate reads the fragment arguments only on first access, which is inside
        // the try below.
        val args by navArgs<AddQuestionAnswerFragmentArgs>()
        // Any exception thrown while reading the arguments or filling the form is caught and
        // ignored, so the screen still opens.
        try {
            if (binding != null) {
                if (args.questionAnswer == null) {
                    mode = MODE_ADD
                    binding?.save?.text = getString(R.string.save)
                } else {
                    mode = MODE_UPDATE
                    binding?.save?.text = getString(R.string.update)
                    args.questionAnswer?.let {

                        questionId = it.id

                        binding!!.question.setText(it.question)
                        binding!!.answer.setText(it.answer)
                        // The two checkboxes are set as opposites. For example, an item with
                        // isContain = true shows isComplete checked and isContain unchecked.
                        if (it.isContain) {
                            binding?.isContain?.isChecked = false
                            binding?.isComplete?.isChecked = true
                        } else {
                            binding?.isContain?.isChecked = true
                            binding?.isComplete?.isChecked = false
                        }


                    }

                }
            }
        } catch (e: Exception) {

        }



    }


    /**
     * The drawables and the binding are cleared so that nothing holds on to the destroyed view's
     * resources until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        defaultBackground = null
        typingBackground = null
        emptyErrorBackground = null
        binding = null
    }

    companion object {
        const val REQUEST_INDEX: Int = 0
        const val MODE_ADD: String = "add_mode"
        const val MODE_UPDATE: String = "update_mode"
        const val defaultValue: Int = 0
        const val defaultQuestionId: Long = -1L
    }
}
