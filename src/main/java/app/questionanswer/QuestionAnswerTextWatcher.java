/*
 * Text watcher for the add-question-answer form. It mirrors each field's current text into its
 * hint view and keeps the field's clear button and empty-error text in step with whether the field
 * is empty. actionType 0 targets the question field and any other value targets the answer field;
 * only afterTextChanged does any work. When a field becomes empty, its hint falls back to a fixed
 * string resource instead of the empty text.
 */
package app.questionanswer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddQuestionAnswerBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.AddQuestionAnswerFragment;

public final class QuestionAnswerTextWatcher implements TextWatcher {
    public final int actionType;
    public final FragmentAddQuestionAnswerBinding binding;
    public final AddQuestionAnswerFragment fragment;

    public QuestionAnswerTextWatcher(FragmentAddQuestionAnswerBinding addQuestionAnswerBinding, AddQuestionAnswerFragment addQuestionAnswerFragment, int actionType) {
        this.actionType = actionType;
        this.binding = addQuestionAnswerBinding;
        this.fragment = addQuestionAnswerFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int actionType = this.actionType;
        Fragment fragment = this.fragment;
        FragmentAddQuestionAnswerBinding binding = this.binding;
        switch (actionType) {
            case 0: {
                // The hint first receives the raw text. The empty branch below then overwrites it,
                // so the hint is never left as an empty string.
                binding.questionHint.setText(editable);
                View clearButton = binding.clearQuestion;
                // A null editable counts as non-empty here and shows the clear button. For
                // example, typing "a" shows the button and hides the error, and deleting back to
                // "" hides the button and restores the prompt.
                if (editable == null || editable.length() != 0) {
                    ((AppCompatImageView) clearButton).setVisibility(View.VISIBLE);
                    binding.questionEmptyError.setVisibility(View.GONE);
                } else {
                    ((AppCompatImageView) clearButton).setVisibility(View.INVISIBLE);
                    binding.questionHint.setText(fragment.getString(R.string.if_this_message_was_received));
                }
                break;
            }
            default: {
                TextView textView = binding.answerHint;
                textView.setText(editable);
                // The answer branch requires a non-null editable and throws NullPointerException
                // when given null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(editable);
                int length = editable.length();
                View clearButton = binding.clearAnswer;
                if (length != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    binding.answerEmptyError.setVisibility(View.GONE);
                } else {
                    // This class only ever hides the empty-error text; showing it is left to the
                    // save button's click handler.
                    clearButton.setVisibility(View.INVISIBLE);
                    String string = fragment.getString(R.string.this_message_will_be_sent_in_response);
                    textView.setText(string);
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
