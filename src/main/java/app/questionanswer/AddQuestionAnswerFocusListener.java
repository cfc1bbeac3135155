/*
 * Focus handler for the two fields of the add-question-answer form: actionType 0 is the question
 * field and any other value is the answer field. On gaining focus, the field's layout gets the
 * fragment's typing background, the other field's layout is reset to the default background, and
 * this field's empty-error text is hidden. On losing focus, only the field's own layout is reset.
 * The backgrounds are read from the fragment on every call, so whatever drawables it holds at that
 * moment are used.
 */
package app.questionanswer;

import android.view.View;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddQuestionAnswerBinding;

import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.AddQuestionAnswerFragment;

public final class AddQuestionAnswerFocusListener implements View.OnFocusChangeListener {
    public final int actionType;
    public final FragmentAddQuestionAnswerBinding binding;
    public final AddQuestionAnswerFragment fragment;

    public AddQuestionAnswerFocusListener(FragmentAddQuestionAnswerBinding addQuestionAnswerBinding, AddQuestionAnswerFragment addQuestionAnswerFragment, int actionType) {
        this.actionType = actionType;
        this.binding = addQuestionAnswerBinding;
        this.fragment = addQuestionAnswerFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int actionType = this.actionType;
        AddQuestionAnswerFragment fragment = this.fragment;
        FragmentAddQuestionAnswerBinding binding = this.binding;
        // Gaining focus highlights the field; losing focus resets its layout to the default.
        switch (actionType) {
            case 0: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Losing focus leaves the empty-error text alone, so an error shown by the save
                // button stays visible after the user moves away.
                if (!hasFocus) {
                    binding.questionLayout.setBackground(fragment.defaultBackground);
                    break;
                }
                binding.questionLayout.setBackground(fragment.typingBackground);
                // Resetting the other field here means that, after any focus gain, at most one
                // layout shows the typing background. This also replaces an error background on
                // the other field.
                binding.answerLayout.setBackground(fragment.defaultBackground);
                binding.questionEmptyError.setVisibility(View.GONE);
                break;
            }
            default: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    binding.answerLayout.setBackground(fragment.defaultBackground);
                    break;
                }
                binding.answerLayout.setBackground(fragment.typingBackground);
                binding.questionLayout.setBackground(fragment.defaultBackground);
                // Only the answer's error text is hidden here. questionEmptyError keeps its
                // visibility even though the question layout has just lost its error background.
                binding.answerEmptyError.setVisibility(View.GONE);
                break;
            }
        }
    }
}
