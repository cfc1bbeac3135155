package ixronix.observers;

import android.content.Context;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;

import result.FailedState;
import result.LoadedState;
import result.ResultState;

/**
 * کلبک مشاهده برای وضعیت بازیابی منو.
 *
 * @see HomeFragment
 */
public final class MenuSyncStatusObserver extends mf.i_2 implements rf.c_2 {

    public Object result;
    public final HomeFragment fragment;

    public MenuSyncStatusObserver(HomeFragment fragment, kf.e_2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final kf.e_2 create(Object value, kf.e_2 $completion) {
        MenuSyncStatusObserver observer = new MenuSyncStatusObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object $completion) {
        return ((MenuSyncStatusObserver) create((ResultState) user, (kf.e_2) $completion)).invokeSuspend(gf.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        lf.a_2 $result = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(p1);
        final ResultState user = (ResultState) result;
        // There is no loading branch, so this observer never shows the waiting dialog. It only
        // dismisses the dialog on a loaded or failed state.
        if (user instanceof LoadedState) {
            // لود شدن
            DecaDialog decaDialogWaiting = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.dismiss();
            }
            // The reset happens only while the auto reply destination is current. Otherwise the
            // result is dropped, and the dialog has already been dismissed.
            h1.i0_2 currentDestination = gi.b0_2.T(fragment).h();
            if (currentDestination != null && currentDestination.h == R.id.nav_ixronix) {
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
            f4.e_2.j("requireContext(...)", requireContext);
            DecaDialog decaDialog = new DecaDialog(requireContext, DialogType.WARNING, false, 12);
            String string = fragment.requireContext().getString(R.string.server_error);
            f4.e_2.j("getString(...)", string);
            decaDialog.setTitle(string);
            decaDialog.setMessage(fragment.requireContext().getString(R.string.please_try_again));
            decaDialog.setOkListener(DialogDismissAction.DISMISS_1);
            decaDialog.show();
        }
        return gf.r_2.a;
    }
}
