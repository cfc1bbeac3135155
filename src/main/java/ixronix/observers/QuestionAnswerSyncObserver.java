/*
 * Follows the question-and-answer part of a data sync through emitted ResultStates. LoadingState
 * shows the waiting dialog. A LoadedState whose response reports questionAnswerSync navigates to
 * the question-answer screen from nav_ixronix; any other LoadedState launches a question-answer
 * sync in QuestionAnswerViewModel. A FailedState dismisses the waiting dialog and shows a
 * server-error warning. invoke hands each emission to a new instance from create.
 */
package ixronix.observers;

import android.content.Context;

import autoreply.QuestionAnswerViewModel;
import autoreply.SyncQuestionAnswersLauncher;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.core.model.remote.data_sync.response.DataSyncResponse;

import result.FailedState;
import result.LoadedState;
import result.LoadingState;
import result.ResultState;

import androidx.navigation.fragment.NavHostFragment;
/**
 * مشاهده وضعیت عملیات همگام سازی سوالات و جوابه
 *
 * @see HomeFragment
 */
public final class QuestionAnswerSyncObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The emitted state for this instance, assigned in create.
     */
    public Object result;
    public final HomeFragment fragment;

    public QuestionAnswerSyncObserver(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * Returns a fresh observer for each value, sharing the fragment reference.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        QuestionAnswerSyncObserver observer = new QuestionAnswerSyncObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user,
            final Object $completion) {
        return ((QuestionAnswerSyncObserver) create((ResultState) user, (kotlin.coroutines.Continuation) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        final ResultState user = (ResultState) result;
        // The waiting dialog may be null; both show and dismiss are guarded by a null check.
        if (user instanceof LoadingState) {
            DecaDialog decaDialogWaiting = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.show();
            }
        } else if (user instanceof LoadedState) {
            DataSyncResponse response = (DataSyncResponse) user.getData();
            // Null data and a false getQuestionAnswerSync both lead to the sync launch in the else
            // branch.
            if (response != null && response.getQuestionAnswerSync()) {
                final DecaDialog decaDialogWaiting2 = fragment.getDecaDialogWaiting();
                if (decaDialogWaiting2 != null) {
                    decaDialogWaiting2.dismiss();
                }
                androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // The dialog is dismissed before this check, so the navigation is skipped but the
                // dialog still closes when the fragment is not on nav_ixronix.
                if (currentDestination != null && currentDestination.getId() == R.id.nav_ixronix) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_QuestionAnswerFragment, null, null);
                }
            } else {
                // درخواست همگام سازی سوالات و جواب ها
                int companionMarker = HomeFragment.companionMarker;
                QuestionAnswerViewModel questionAnswerViewModel =
                        fragment.getQuestionAnswerViewModel();
                // The launch runs with the view model as its scope. The returned job is not kept,
                // so nothing here tracks or stops an earlier sync. The waiting dialog stays shown
                // in this branch.
                kotlinx.coroutines.BuildersKt.launch(questionAnswerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SyncQuestionAnswersLauncher(questionAnswerViewModel, null));
            }
        } else if (user instanceof FailedState) {
            DecaDialog decaDialogWaiting3 = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting3 != null) {
                decaDialogWaiting3.dismiss();
            }
            Context requireContext = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // A fresh warning dialog on each failure, with the same title and message resources as
            // the menu sync observer.
            DecaDialog decaDialog = new DecaDialog(requireContext, DialogType.WARNING, false, 12);
            String string = fragment.requireContext().getString(R.string.server_error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            decaDialog.setTitle(string);
            decaDialog.setMessage(fragment.requireContext().getString(R.string.please_try_again));
            // DISMISS_2 is the OK listener for this failure dialog.
            decaDialog.setOkListener(DialogDismissAction.DISMISS_2);
            decaDialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
