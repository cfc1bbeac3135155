/*
 * Touch handler for the question field (actionType 0) and the answer field (any other value) of
 * the add-question-answer form. For every touch event whose action value is not 11, it gives the
 * touched field's layout the typing background and hides that field's empty-error text. It always
 * returns false, so the field still receives the touch for its own handling.
 */
package app.questionanswer;

import android.view.MotionEvent;
import android.view.View;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddQuestionAnswerBinding;

import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.AddQuestionAnswerFragment;

public final class AddQuestionAnswerTouchListener implements View.OnTouchListener {
    public final int actionType;
    public final FragmentAddQuestionAnswerBinding binding;
    public final AddQuestionAnswerFragment fragment;

    public AddQuestionAnswerTouchListener(FragmentAddQuestionAnswerBinding addQuestionAnswerBinding, AddQuestionAnswerFragment addQuestionAnswerFragment, int actionType) {
        this.actionType = actionType;
        this.binding = addQuestionAnswerBinding;
        this.fragment = addQuestionAnswerFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionType = this.actionType;
        AddQuestionAnswerFragment fragment = this.fragment;
        FragmentAddQuestionAnswerBinding binding = this.binding;
        switch (actionType) {
            case 0: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 11 is MotionEvent.ACTION_BUTTON_PRESS
                if (11 != motionEvent.getAction()) {
                    // This runs for down, move and up events alike, so one tap applies the same
                    // change several times. Setting the same drawable and visibility again changes
                    // nothing further.
                    binding.questionLayout.setBackground(fragment.typingBackground);
                    binding.questionEmptyError.setVisibility(View.GONE);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
            default: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "event");
                if (11 != motionEvent.getAction()) {
                    // Unlike the focus listener, a touch does not reset the other field's
                    // background.
                    binding.answerLayout.setBackground(fragment.typingBackground);
                    binding.answerEmptyError.setVisibility(View.GONE);
                }
                return false;
            }
        }
    }
}
