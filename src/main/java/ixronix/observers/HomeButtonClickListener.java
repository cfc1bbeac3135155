/*
 * Handles clicks on the home screen's action buttons for a HomeFragment, with the index given at
 * construction choosing the action. Three actions first check for a network connection and show a
 * no-connection dialog when there is none. The question-answer and menu actions cancel any job
 * their view model still holds, launch a fresh sync in that view model's coroutine scope and store
 * the new job. The rest navigate or post work to the main thread.
 */
package ixronix.observers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.utils.CommonUtils;

import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.Job;

import app.menu2.MenuViewModel;
import app.menu2.SyncMenuOnIo;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;

import autoreply.QuestionAnswerViewModel;
import questionanswer.SyncDataOnIo;

import util.ContextUtils;
import kotlinx.coroutines.BuildersKt;

import v4.DialogHelper;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    /**
     * Chooses the action in onClick: 0 calls the fragment's startSync, 1 syncs question-answer
     * data, 2 opens the constant-reply destination, 3 syncs the menu, and any other value posts
     * work to the main thread.
     */
    public final int index;

    public HomeButtonClickListener(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        HomeFragment fragment = this.fragment;
        switch (index) {
            case 0 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                if (!ContextUtils.isNetworkAvailable(context)) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CommonUtils.showNoConnectionDialog(activity);
                } else if (fragment.isQaSwitchUpdating) {
                    DialogHelper.showDialog(fragment, true);
                    fragment.isMenuSwitchUpdating = true;
                } else {
                    fragment.startSync();
                }
            }
            case 1 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                if (ContextUtils.isNetworkAvailable(context)) {
                    QuestionAnswerViewModel questionAnswerViewModel = (QuestionAnswerViewModel) fragment.subscriptionViewModel.getValue();
                    questionAnswerViewModel.getClass();
                    Log.i("devuser", " view model isDataSync()");
                    // Cancelling the previous job before launching keeps repeated taps from
                    // running overlapping syncs through this path; a null job means none was
                    // started yet.
                    Job newJob = questionAnswerViewModel.getNewJob();
                    if (newJob != null) {
                        newJob.cancel(null);
                    }
                    // The view model is passed as the coroutine scope; the returned job is stored
                    // so the next tap can cancel it.
                    questionAnswerViewModel.setNewJob(BuildersKt.launch(questionAnswerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncDataOnIo(questionAnswerViewModel, null)));
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CommonUtils.showNoConnectionDialog(activity);
                }
            }
            case 2 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates with no arguments or options, and makes no network check.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_constantReplyFragment, null, null);
            }
            case 3 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                if (ContextUtils.isNetworkAvailable(context)) {
                    MenuViewModel menuViewModel = fragment.getShopViewModel();
                    Job newJob = menuViewModel.getNewJob();
                    if (newJob != null) {
                        newJob.cancel(null);
                    }
                    // Same cancel-then-launch sequence as the question-answer branch, using the
                    // menu view model and its sync block.
                    menuViewModel.setNewJob(BuildersKt.launch(menuViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncMenuOnIo(menuViewModel, null)));
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CommonUtils.showNoConnectionDialog(activity);
                }
            }
            default -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fresh main-looper Handler posts the runnable, so it runs after the current
                // click dispatch returns rather than inside it.
                new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(21, fragment));
            }
        }
    }
}
