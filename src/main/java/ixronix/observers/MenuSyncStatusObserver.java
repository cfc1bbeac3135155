/*
 * Handles the outcome of a menu sync. A LoadedState dismisses the waiting dialog and, while the
 * fragment is on nav_ixronix, resets the shop menu in its view model. A FailedState dismisses the
 * waiting dialog and shows a server-error warning. LoadingState and other kinds are ignored, so
 * the waiting dialog is neither shown nor dismissed by them. invoke builds a per-emission instance
 * through create and runs invokeSuspend on it.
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
 * کلبک مشاهده برای وضعیت بازیابی منو.
 *
 * @see HomeFragment
 */
public final class MenuSyncStatusObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The state for this emission, set by create and read in invokeSuspend.
     */
    public Object result;
    public final HomeFragment fragment;

    public MenuSyncStatusObserver(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * A separate observer for each value, sharing the fragment.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        MenuSyncStatusObserver observer = new MenuSyncStatusObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object $completion) {
        return ((MenuSyncStatusObserver) create((ResultState) user, (kotlin.coroutines.Continuation) $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        final ResultState user = (ResultState) result;
        // The loaded data is not inspected; any LoadedState counts as success.
        if (user instanceof LoadedState) {
            // لود شدن
            DecaDialog decaDialogWaiting = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.dismiss();
            }
            // The reset is skipped when the current destination is not nav_ixronix, but the dialog
            // has already been dismissed.
            androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.nav_ixronix) {
                // ریست بازیابی منوها.
                // منوها بروزرسانی شده اند از سمت سرور، حالا باید در سطح اپلیکیشن بروزرسانی شوند
                int companionMarker = HomeFragment.companionMarker;
                fragment.getShopViewModel().resetMenu();
            }
        } else if (user instanceof FailedState) {
            // خطا
            DecaDialog decaDialogWaiting3 = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting3 != null) {
                decaDialogWaiting3.dismiss();
            }
            Context requireContext = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The warning dialog is built fresh on each failure with the same title and message
            // resources as the other sync observers.
            DecaDialog decaDialog = new DecaDialog(requireContext, DialogType.WARNING, false, 12);
            String string = fragment.requireContext().getString(R.string.server_error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            decaDialog.setTitle(string);
            decaDialog.setMessage(fragment.requireContext().getString(R.string.please_try_again));
            // DISMISS_1 serves as the OK listener for this failure dialog.
            decaDialog.setOkListener(DialogDismissAction.DISMISS_1);
            decaDialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
