/*
 * Copies a wheel's newly chosen value into the dialog fragment: mode 0 writes fragment.hour and
 * any other mode writes fragment.minute. These are the same fields HoursPickerRunnable reads when
 * it positions the wheels.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.customView.numberPicker.WheelPicker;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.HoursActiveDialogFragment;

import picker.WheelPickerListener;

public final class HoursWheelListener implements WheelPickerListener {
    public final int mode;
    public final HoursActiveDialogFragment fragment;

    public HoursWheelListener(HoursActiveDialogFragment hoursActiveDialogFragment, int i) {
        this.mode = i;
        this.fragment = hoursActiveDialogFragment;
    }

    @Override // picker.WheelPickerListener
    public final void onValueChanged(WheelPicker wheelPicker, Object obj, int i) {
        int i2 = this.mode;
        HoursActiveDialogFragment hoursActiveDialogFragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                // The item's text is parsed as base 10, so "07" becomes 7; text that is not an
                // integer throws NumberFormatException, and a null item throws before parsing. The
                // position argument i is not used.
                hoursActiveDialogFragment.hour = Integer.parseInt(obj.toString());
                break;
            default:
                int i4 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                hoursActiveDialogFragment.minute = Integer.parseInt(obj.toString());
                break;
        }
    }
}
