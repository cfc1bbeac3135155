/*
 * Routes clicks on the active-hours screen by the action passed to the constructor. Actions 0 and
 * 1 open an HoursActiveDialogFragment over the fragment's current activeHours, differing only in
 * the boolean first argument; action 2 navigates up; any other value opens the out-of-time message
 * dialog. Dialogs are shown through the fragment's child fragment manager and receive an
 * ActiveHoursCallback bound to the same fragment.
 */
package activehours;

import android.view.View;

import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.HoursActiveDialogFragment;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.OutOfTimeMessageDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigation;
public final class HoursActiveDialogClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller; every value outside 0 to 2 takes the message-dialog branch.
     */
    public final int action;
    public final HoursActiveFragment fragment;

    public HoursActiveDialogClickListener(HoursActiveFragment hoursActiveFragment, int action) {
        this.action = action;
        this.fragment = hoursActiveFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        HoursActiveFragment hoursActiveFragment = this.fragment;
        switch (action) {
            case 0:
                final int initialValue = HoursActiveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(hoursActiveFragment, "this$0");
                // activeHours is read at click time, so the dialog gets the last value stored by
                // ActiveHoursLoadLambda, which can be null; the callback uses variant 1.
                HoursActiveDialogFragment hoursActiveDialogFragment = new HoursActiveDialogFragment(true, hoursActiveFragment.activeHours, new ActiveHoursCallback(hoursActiveFragment, 1));
                hoursActiveDialogFragment.show(hoursActiveFragment.getChildFragmentManager(), "");
                return;
            case 1:
                final int initialValue2 = HoursActiveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(hoursActiveFragment, "this$0");
                HoursActiveDialogFragment hoursActiveDialogFragment2 = new HoursActiveDialogFragment(false, hoursActiveFragment.activeHours, new ActiveHoursCallback(hoursActiveFragment, 1));
                hoursActiveDialogFragment2.show(hoursActiveFragment.getChildFragmentManager(), "");
                return;
            case 2:
                final int initialValue3 = HoursActiveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(hoursActiveFragment, "this$0");
                // requireView throws IllegalStateException when the fragment has no view, so
                // navigation only happens while its view exists.
                View requireView = hoursActiveFragment.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                Navigation.findNavController(requireView).navigateUp();
                return;
            default:
                final int initialValue4 = HoursActiveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(hoursActiveFragment, "this$0");
                // This dialog gets callback variant 0, unlike the variant 1 used by the hours
                // dialogs, and is shown under a fixed tag.
                OutOfTimeMessageDialog outOfTimeMessageDialog = new OutOfTimeMessageDialog(new ActiveHoursCallback(hoursActiveFragment, 0));
                outOfTimeMessageDialog.show(hoursActiveFragment.getChildFragmentManager(), "outOfTimeMessageDialog");
                return;
        }
    }
}
