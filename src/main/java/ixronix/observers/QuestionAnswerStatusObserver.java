/*
 * Handles the outcome of fetching questions and answers. A LoadedState dismisses the waiting
 * dialog and, from nav_ixronix only, navigates to nav_questionAnswerFragment. A FailedState
 * dismisses the waiting dialog and opens a server-error warning. Other state kinds are ignored.
 * Each emission is run by a fresh instance that invoke gets from create.
 */
package ixronix.observers;

import android.content.Context;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;

import result.FailedState;
import result.LoadedState;
import result.ResultState;

import androidx.navigation.fragment.NavHostFragment;
/**
 * کالبک مشاهده برای بازیابی سوالات و پاسخ ها
 *
 * @see HomeFragment
 */
public final class QuestionAnswerStatusObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Emitted state for this run, written by create.
     */
    public Object result;
    public final HomeFragment fragment;

    public QuestionAnswerStatusObserver(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * Creates an observer per emitted value, bound to the same fragment.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        QuestionAnswerStatusObserver observer = new QuestionAnswerStatusObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object $completion) {
        return ((QuestionAnswerStatusObserver) create((ResultState) user, (kotlin.coroutines.Continuation) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        final ResultState user = (ResultState) result;
        // The data inside the LoadedState is not used; only the state kind decides what happens.
        if (user instanceof LoadedState) {
            // لود شدن : ناوبری به صفحه نمایش سوالات و جواب ها بعد از انجام عملیات همگام سازی
            DecaDialog decaDialogWaiting = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.dismiss();
            }
            androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            // The destination check keeps a late result from navigating while another screen is
            // showing; the dialog is dismissed regardless.
            if (currentDestination != null && currentDestination.getId() == R.id.nav_ixronix) {
                // Navigates by destination id with no arguments and no options.
                NavHostFragment.findNavController(fragment).navigate(R.id.nav_questionAnswerFragment, null, null);
            }
        } else if (user instanceof FailedState) {
            // خطا
            DecaDialog decaDialogWaiting3 = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting3 != null) {
                decaDialogWaiting3.dismiss();
            }
            Context requireContext = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // A new warning dialog per failure, titled server_error, with the please_try_again
            // message.
            DecaDialog decaDialog = new DecaDialog(requireContext, DialogType.WARNING, false, 12);
            String string = fragment.requireContext().getString(R.string.server_error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            decaDialog.setTitle(string);
            decaDialog.setMessage(fragment.requireContext().getString(R.string.please_try_again));
            // DISMISS_3 is passed as the OK listener for this dialog.
            decaDialog.setOkListener(DialogDismissAction.DISMISS_3);
            decaDialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
