/*
 * Click handler that empties one input field of the add-question-answer form and hides that
 * field's clear button. An actionType of 0 targets the question field and any other value targets
 * the answer field.
 */
package app.questionanswer;

import android.view.View;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddQuestionAnswerBinding;

import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.AddQuestionAnswerFragment;

public final class AddQuestionAnswerClearListener implements View.OnClickListener {
    public final int actionType;
    public final FragmentAddQuestionAnswerBinding binding;

    public AddQuestionAnswerClearListener(FragmentAddQuestionAnswerBinding addQuestionAnswerBinding, int actionType) {
        this.actionType = actionType;
        this.binding = addQuestionAnswerBinding;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        FragmentAddQuestionAnswerBinding binding = this.binding;
        // Only 0 selects the question field; every other actionType, negative values included,
        // clears the answer field.
        switch (actionType) {
            case 0: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.question.setText("");
                // INVISIBLE keeps the button's space in the layout. It is the same state
                // QuestionAnswerTextWatcher sets when a field's text is empty.
                binding.clearQuestion.setVisibility(View.INVISIBLE);
                break;
            }
            default: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.answer.setText("");
                binding.clearAnswer.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
}
