/*
 * Handles the active-hours dialog's buttons. Mode 0 saves: it builds a new ActiveHoursDto that
 * takes the formatted wheel time for whichever end is being edited (isStart) and keeps the other
 * end from the fragment's current activeHours. It then hands that object to the fragment's
 * listener and dismisses. Any other mode dismisses first and then calls defaultListener.
 */
package actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.HoursActiveDialogFragment;

public final class HoursSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final HoursActiveDialogFragment fragment;

    public HoursSaveClickListener(HoursActiveDialogFragment hoursActiveDialogFragment, int i) {
        this.mode = i;
        this.fragment = hoursActiveDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        HoursActiveDialogFragment hoursActiveDialogFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                ActiveHoursDto activeHoursDto = hoursActiveDialogFragment.activeHours;
                // Stays null when activeHours is null, so the checkNotNull below throws instead of
                // building a range with a missing end.
                String time = null;
                ActiveHoursDto activeHoursDto2;
                if (hoursActiveDialogFragment.isStart) {
                    String strFormatTime = hoursActiveDialogFragment.formatTime();
                    if (activeHoursDto != null) {
                        time = activeHoursDto.getEndTime();
                    }
                    Intrinsics.checkNotNull(time);
                    // Editing the start of a range ("A", "B") with formatted time F yields (F,
                    // "B"); editing the end instead yields ("A", F).
                    activeHoursDto2 = new ActiveHoursDto(strFormatTime, time);
                } else {
                    if (activeHoursDto != null) {
                        time = activeHoursDto.getStartTime();
                    }
                    Intrinsics.checkNotNull(time);
                    String strFormatTime2 = hoursActiveDialogFragment.formatTime();
                    activeHoursDto2 = new ActiveHoursDto(time, strFormatTime2);
                }
                // The listener receives the new object before dismiss is called.
                hoursActiveDialogFragment.listener.invoke(activeHoursDto2);
                hoursActiveDialogFragment.dismiss();
                break;
            default:
                int i3 = HoursActiveDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(hoursActiveDialogFragment, "this$0");
                // Here the order is reversed: the dialog is dismissed before defaultListener runs.
                hoursActiveDialogFragment.dismiss();
                hoursActiveDialogFragment.defaultListener.invoke();
                break;
        }
    }
}
