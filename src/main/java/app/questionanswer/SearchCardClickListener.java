/*
 * Click handler that shows or hides the menuDelete card on the question-answer list screen. An
 * actionType of 0 flips the card between visible and gone, while 1, 2 and any other value always
 * hide it. Several controls can therefore use this one class, differing only in the number they
 * were built with.
 */
package app.questionanswer;

import android.view.View;

import androidx.cardview.widget.CardView;

import ir.lanrodor.businessrobotandroid.databinding.FragmentQuestionAnswerBinding;

import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment;

/**
 * The binding is captured at construction, and every click acts on that same binding.
 */
public final class SearchCardClickListener implements View.OnClickListener {
    public final int actionType;
    public final FragmentQuestionAnswerBinding binding;

    public SearchCardClickListener(FragmentQuestionAnswerBinding fragmentQuestionAnswerBinding, int actionType) {
        this.actionType = actionType;
        this.binding = fragmentQuestionAnswerBinding;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        FragmentQuestionAnswerBinding binding = this.binding;
        switch (actionType) {
            case 0: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Toggles the search card between visible and gone.
                int newVisibility = 8;
                // newVisibility starts at 8, which is View.GONE, so a card that is currently
                // visible (0, View.VISIBLE) gets hidden.
                View searchCard = binding.menuDelete;
                int visibility = ((CardView) searchCard).getVisibility();
                // Example: visibility 0 skips this block and is set to 8, and visibility 8 becomes
                // 0. Any other value, such as View.INVISIBLE (4), returns early and leaves the
                // card as it is.
                if (visibility != 0) {
                    if (visibility != 8) {
                        return;
                    }
                    newVisibility = 0;
                }
                ((CardView) searchCard).setVisibility(newVisibility);
                break;
            }
            case 1: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Cases 1, 2 and default behave identically, and hiding a card that is already
                // gone has no visible effect.
                binding.menuDelete.setVisibility(View.GONE);
                break;
            }
            case 2: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.menuDelete.setVisibility(View.GONE);
                break;
            }
            default: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.menuDelete.setVisibility(View.GONE);
                break;
            }
        }
    }
}
