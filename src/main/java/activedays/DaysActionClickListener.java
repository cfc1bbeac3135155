/*
 * Serves several controls of the days-active screen through one listener type, with an action code
 * fixed at construction choosing the behaviour. Action 0 shows an OutOfDaysMessageDialog in the
 * fragment's child fragment manager. Actions 1 through 7 all call the fragment's saveActiveDays.
 * Any other code navigates up from the fragment's view. Every branch first checks that the
 * fragment reference is not null.
 */
package activedays;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment;
import ir.lanrodor.businessrobotandroid.presentation.active_days.view.dialog.OutOfDaysMessageDialog;

import app.datastore.mapper.CaseDispatchLambda;

import androidx.navigation.Navigation;
public final class DaysActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 opens the dialog, 1 to 7 save, and any other value, such as 8 or
     * -1, falls to the default branch and navigates up.
     */
    public final int action;
    public final DaysActiveFragment fragment;

    public DaysActionClickListener(DaysActiveFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                // Each branch starts by throwing NullPointerException if the fragment reference is
                // null.
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                // The dialog gets a CaseDispatchLambda built from 6 and this fragment; the tag
                // passed to show lets the child fragment manager find it again with
                // findFragmentByTag.
                OutOfDaysMessageDialog outOfDaysMessageDialog = new OutOfDaysMessageDialog(new CaseDispatchLambda(6, daysActiveFragment));
                outOfDaysMessageDialog.show(daysActiveFragment.getChildFragmentManager(), "outOfDaysMessageDialog");
                return;
            }
            case 1: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                // Cases 1 through 7 have identical bodies, and saveActiveDays takes no argument,
                // so the fragment is not told which control was clicked.
                daysActiveFragment.saveActiveDays();
                return;
            }
            case 2: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                daysActiveFragment.saveActiveDays();
                return;
            }
            case 3: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                daysActiveFragment.saveActiveDays();
                return;
            }
            case 4: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                daysActiveFragment.saveActiveDays();
                return;
            }
            case 5: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                daysActiveFragment.saveActiveDays();
                return;
            }
            case 6: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                daysActiveFragment.saveActiveDays();
                return;
            }
            case 7: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                daysActiveFragment.saveActiveDays();
                return;
            }
            default: {
                DaysActiveFragment daysActiveFragment = this.fragment;
                int defaultValue = DaysActiveFragment.defaultValue;
                Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch works only while the view exists.
                View requireView = daysActiveFragment.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                // findNavController throws IllegalStateException if no NavController is attached
                // to the view, and the boolean result of navigateUp is ignored.
                Navigation.findNavController(requireView).navigateUp();
                return;
            }
        }
    }
}
