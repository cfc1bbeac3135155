/*
 * Follows the menu part of a data sync through emitted ResultStates. LoadingState shows the
 * fragment's waiting dialog. A LoadedState either resets the shop menu, when the server response
 * reports the menus as synced, or starts a new menu refresh job in MenuViewModel. A FailedState
 * swaps the waiting dialog for a server-error warning. As with the other observers, invoke creates
 * one instance per emission through create and runs invokeSuspend on it; all instances share the
 * fragment.
 */
package ixronix.observers;

import android.content.Context;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.core.model.remote.data_sync.response.DataSyncResponse;

import result.FailedState;
import result.LoadedState;
import result.LoadingState;
import result.ResultState;

import app.menu2.MenuListRefresher;
import app.menu2.MenuViewModel;

import androidx.navigation.fragment.NavHostFragment;
/**
 * مشاهده وضعیت همگام سازی منوها
 *@see HomeFragment
 */
public final class DataSyncMenuObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The emitted state stored by create for this one emission.
     */
    public Object result;
    public final HomeFragment fragment;

    public DataSyncMenuObserver(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * Each call yields a separate observer bound to the same fragment, carrying the given value in
     * result.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        DataSyncMenuObserver observer = new DataSyncMenuObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object continuation) {
        return ((DataSyncMenuObserver) create((ResultState) user, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        final ResultState user = (ResultState) result;
        // The waiting dialog may be null, so every show and dismiss in this method is guarded by a
        // null check.
        if (user instanceof LoadingState) {
            DecaDialog decaDialogWaiting = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.show();
            }
        } else {
            if (user instanceof LoadedState) {
                // Null data and a false getMenuSync both fall to the else branch below, which
                // refreshes the menus instead of resetting them.
                DataSyncResponse response = (DataSyncResponse) user.getData();
                if (response != null && response.getMenuSync()) {
                    DecaDialog decaDialogWaiting2 = fragment.getDecaDialogWaiting();
                    if (decaDialogWaiting2 != null) {
                        decaDialogWaiting2.dismiss();
                    }
                    // The reset runs only while the current destination is nav_ixronix. The
                    // waiting dialog is dismissed either way, so leaving the screen skips only the
                    // reset.
                    androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == R.id.nav_ixronix) {
                        // ریست بازیابی منوها.
                        // منوها بروزرسانی شده اند از سمت سرور، حالا باید در سطح اپلیکیشن بروزرسانی شوند
                        int companionMarker = HomeFragment.companionMarker;
                        fragment.getShopViewModel().resetMenu();
                    }
                } else {
                    // لغو کار قبلی و شروع یک کار جدید در ویومدل منو
                    int companionMarker2 = HomeFragment.companionMarker;
                    // The job returned by getNewJob, if any, gets c(null) before the new
                    // MenuListRefresher launch is stored through setNewJob. The view model
                    // therefore keeps one job reference at a time. The waiting dialog is not
                    // dismissed in this branch.
                    MenuViewModel menuViewModel = fragment.getShopViewModel();
                    kotlinx.coroutines.Job newJob = menuViewModel.getNewJob();
                    if (newJob != null) {
                        newJob.c(null);
                    }
                    // The launch runs in the view model as its coroutine scope, with an empty
                    // extra context and the default start.
                    menuViewModel.setNewJob(kotlinx.coroutines.BuildersKt.launch(menuViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MenuListRefresher(menuViewModel, null)));
                }
            } else if (user instanceof FailedState) {
                DecaDialog decaDialogWaiting3 = fragment.getDecaDialogWaiting();
                if (decaDialogWaiting3 != null) {
                    decaDialogWaiting3.dismiss();
                }
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // A fresh warning dialog is built on each failure, with the server_error title and
                // the please_try_again message.
                DecaDialog decaDialog = new DecaDialog(requireContext, DialogType.WARNING, false, 12);
                String string = fragment.requireContext().getString(R.string.server_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                decaDialog.setTitle(string);
                decaDialog.setMessage(fragment.requireContext().getString(R.string.please_try_again));
                // DISMISS_0 is the OK listener here; the sibling observers pass other
                // DialogDismissAction constants.
                decaDialog.setOkListener(DialogDismissAction.DISMISS_0);
                decaDialog.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
