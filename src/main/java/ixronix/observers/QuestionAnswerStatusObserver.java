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
 * کالبک مشاهده برای بازیابی سوالات و پاسخ ها
 *
 * @see HomeFragment
 */
public final class QuestionAnswerStatusObserver extends mf.i_2 implements rf.c_2 {

    public Object result;
    public final HomeFragment fragment;

    public QuestionAnswerStatusObserver(HomeFragment fragment, kf.e_2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final kf.e_2 create(Object value, kf.e_2 $completion) {
        QuestionAnswerStatusObserver observer = new QuestionAnswerStatusObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object $completion) {
        return ((QuestionAnswerStatusObserver) create((ResultState) user, (kf.e_2) $completion)).invokeSuspend(gf.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        lf.a_2 $result = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(p1);
        final ResultState user = (ResultState) result;
        // There is no loading branch here, so this observer only dismisses the waiting dialog and
        // never shows it.
        if (user instanceof LoadedState) {
            // لود شدن : ناوبری به صفحه نمایش سوالات و جواب ها بعد از انجام عملیات همگام سازی
            DecaDialog decaDialogWaiting = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.dismiss();
            }
            h1.i0_2 currentDestination = gi.b0_2.T(fragment).h();
            // Navigates straight to the destination id nav_questionAnswerFragment, not through an
            // action id. This happens only while the auto reply destination is current, so late
            // results do not move the user.
            if (currentDestination != null && currentDestination.h == R.id.nav_ixronix) {
                gi.b0_2.T(fragment).m(R.id.nav_questionAnswerFragment, null, null);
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
            decaDialog.setOkListener(DialogDismissAction.DISMISS_3);
            decaDialog.show();
        }
        return gf.r_2.a;
    }
}
