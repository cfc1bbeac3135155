/*
 * Drives one message row from a checkbox by reaching into the owning fragment's public view
 * binding. The listener keeps only the mode and fragment fixed at construction; mode picks which
 * fragment type and which pair of controls to update. Each change sets the control's enabled state
 * and the cover view's visibility from the new checked value.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import ir.lanrodor.businessrobotandroid.databinding.FragmentDaysActiveBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentHoursActiveBinding;
import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment;

/**
 * Keeps an off-message row in step with its checkbox: usable while checked, covered while not.
 * Mode 1 is the out-of-days row of DaysActiveFragment, mode 2 the out-of-time row of
 * HoursActiveFragment.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Fragment fragment;

    public CheckedChangeListener(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any mode other than 1 takes the hours branch, so the fragment must then be a
        // HoursActiveFragment or the cast throws ClassCastException.
        if (mode == 1) {
            FragmentDaysActiveBinding binding = ((DaysActiveFragment) fragment).binding;
            // A null binding leaves the row unchanged instead of failing.
            if (binding != null) {
                binding.outOfDaysMessageParent.setEnabled(isChecked);
                binding.outOfDaysMessageView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        } else {
            FragmentHoursActiveBinding binding = ((HoursActiveFragment) fragment).binding;
            if (binding != null) {
                binding.outOfTimeMessageButton.setEnabled(isChecked);
                binding.outOfTimeDisabledHint.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        }
    }
}
