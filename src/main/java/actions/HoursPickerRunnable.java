/*
 * Moves the dialog's hour or minute wheel to the value the fragment currently holds, as a deferred
 * action. The mode given at construction picks the wheel: 0 and 2 move the hour wheel to
 * fragment.hour, and 1 and any other value move the minute wheel to fragment.minute. The
 * fragment's fields are read when run executes, not when the runnable is built, so a change to
 * hour or minute made before it runs is what the wheel shows.
 */
package actions;

import ir.lanrodor.businessrobotandroid.databinding.DialogTimeStartEndBinding;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.customView.numberPicker.WheelPicker;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.HoursActiveDialogFragment;

public final class HoursPickerRunnable implements Runnable {
    /**
     * Chooses the branch in run; 0, 1 and 2 have their own cases, and every other value falls
     * through to the minute branch.
     */
    public final int mode;
    public final DialogTimeStartEndBinding binding;
    /**
     * Source of the hour and minute values; the same fields are written by HoursWheelListener when
     * the user turns a wheel.
     */
    public final HoursActiveDialogFragment fragment;

    public HoursPickerRunnable(DialogTimeStartEndBinding fragmentAddNewCardBinding, HoursActiveDialogFragment hoursActiveDialogFragment, int i) {
        this.mode = i;
        this.binding = fragmentAddNewCardBinding;
        this.fragment = hoursActiveDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        HoursActiveDialogFragment hoursActiveDialogFragment = this.fragment;
        DialogTimeStartEndBinding fragmentAddNewCardBinding = this.binding;
        switch (i) {
            case 0:
                int i2 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                // Throws a NullPointerException carrying the given label if the binding or the
                // fragment reference is null, before either wheel is touched.
                Intrinsics.checkNotNullParameter(fragmentAddNewCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                ((WheelPicker) fragmentAddNewCardBinding.hourWheel).setSelectedItemPosition(hoursActiveDialogFragment.hour);
                break;
            case 1:
                int i3 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(fragmentAddNewCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                ((WheelPicker) fragmentAddNewCardBinding.minuteWheel).setSelectedItemPosition(hoursActiveDialogFragment.minute);
                break;
            case 2:
                int i4 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(fragmentAddNewCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                ((WheelPicker) fragmentAddNewCardBinding.hourWheel).setSelectedItemPosition(hoursActiveDialogFragment.hour);
                break;
            default:
                int i5 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(fragmentAddNewCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                ((WheelPicker) fragmentAddNewCardBinding.minuteWheel).setSelectedItemPosition(hoursActiveDialogFragment.minute);
                break;
        }
    }
}
