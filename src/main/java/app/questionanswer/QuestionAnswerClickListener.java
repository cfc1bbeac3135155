/*
 * Click handler for the question-answer list screen. actionType picks one of seven actions: 0
 * back, 1 help link, 2 add entry, 3 open search, 4 return to default mode, 5 enter delete mode,
 * and any other value deletes the selected entries. The "default_mode" and "search_mode" values of
 * fragment.mode decide what back does. Adding is gated on list size and purchase state, and
 * deleting on network availability. Deletion launches a coroutine on the fragment's view model and
 * returns the screen to default mode without waiting for it.
 */
package app.questionanswer;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import autoreply.DeleteQuestionAnswersLauncher;
import autoreply.QuestionAnswerViewModel;

import ir.lanrodor.businessrobotandroid.databinding.FragmentQuestionAnswerBinding;

import util.ContextUtils;
import kotlinx.coroutines.BuildersKt;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.common.HelpType;
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment;

import java.util.ArrayList;
import java.util.List;

import toast.MenuReplyKind;


import app.ui.toast.ToastBase;

import app.utils.CommonUtils;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.Navigation;
public final class QuestionAnswerClickListener implements View.OnClickListener {
    public final int actionType;
    public final QuestionAnswerFragment fragment;

    public QuestionAnswerClickListener(QuestionAnswerFragment questionAnswerFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = questionAnswerFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        QuestionAnswerFragment fragment = this.fragment;
        switch (actionType) {
            case 0: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // In default mode back leaves the screen. In any other mode, such as the one set
                // by the search button, it only returns to default mode, so leaving from search
                // takes two presses.
                if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.mode, "default_mode")) {
                    View rootView = fragment.requireView();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
                    Navigation.findNavController(rootView).navigateUp();
                } else {
                    fragment.showDefaultMode();
                }
                break;
            }
            case 1: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The help address comes from HelpType.TYPE_QUESTION_ANSWER_REPLY.
                CommonUtils.openUrl(activity, HelpType.TYPE_QUESTION_ANSWER_REPLY.getUrl(), null, 6);
                break;
            }
            case 2: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // questionAnswerList must be initialized before this button is pressed; otherwise
                // an UninitializedPropertyAccessException is thrown.
                List list = fragment.questionAnswerList;
                if (list == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questionAnswerList");
                    throw null;
                }
                // Without a purchase only a limited number of entries can be added.
                if (list.size() < 5 || fragment.getAnalytics().purchased) {
                    // Reached with fewer than 5 entries, for example 4, or with any count once
                    // analytics reports purchased. No argument bundle is passed to the add screen.
                    View rootView = fragment.requireView();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
                    Navigation.findNavController(rootView).navigate(R.id.action_addQuestionAnswerFragment, null, null);
                } else {
                    // Reached with 5 or more entries and no purchase: a toast says the option
                    // requires payment, and the purchase screen opens instead.
                    int toastDuration = ToastBase.DURATION_SHORT;
                    MenuReplyKind.makeToast(fragment.requireContext(), fragment.requireContext().getString(R.string.option_requires_payment), 1, 24).show();
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_questionAnswerFragment_to_purchaseFragment, null, null);
                }
                break;
            }
            case 3: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Setting the mode first lets the back action (case 0) see a non-default mode and
                // return to default mode instead of leaving.
                fragment.mode = "search_mode";
                FragmentQuestionAnswerBinding binding = fragment.binding;
                // If the binding is null, only the mode changes.
                if (binding != null) {
                    // Hides menuDelete, the card that SearchCardClickListener toggles, then shows
                    // the search bar and focuses its input.
                    binding.menuDelete.setVisibility(View.GONE);
                    binding.layoutSearch.setVisibility(View.VISIBLE);
                    binding.edtSearch.requestFocus();
                }
                break;
            }
            case 4: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showDefaultMode();
                break;
            }
            case 5: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showDeleteMode();
                break;
            }
            default: {
                int defaultIndex = QuestionAnswerFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList selectedItems = fragment.selectedItems;
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                if (ContextUtils.isNetworkAvailable(context)) {
                    // With nothing selected the click does nothing, and the screen stays in its
                    // current mode.
                    if (!selectedItems.isEmpty()) {
                        QuestionAnswerViewModel questionAnswerViewModel = fragment.questionAnswerViewModel;
                        if (questionAnswerViewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questionAnswerViewModel");
                            throw null;
                        }
                        BuildersKt.launch(questionAnswerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteQuestionAnswersLauncher(questionAnswerViewModel, selectedItems, null));
                        // Returning to default mode right after the launch means the screen does
                        // not wait for the deletion to finish.
                        fragment.showDefaultMode();
                    }
                } else {
                    // When offline, the selection and mode are kept, so the user can try again
                    // after reconnecting.
                    FragmentActivity activity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CommonUtils.showNoInternetDialogForFragment(activity);
                }
                break;
            }
        }
    }
}
