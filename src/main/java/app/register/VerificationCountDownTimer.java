/*
 * Drives the resend-code countdown on the verification screen: 45 seconds with a tick each second.
 * Each tick marks the state ACTIVE_TIMER, disables tvResend, moves the circular progress toward
 * full and shows the remaining seconds. onFinish marks EXPIRED and enables tvResend again. Each
 * step reads fragment.binding again and is skipped when the binding or the view is null, so ticks
 * after the view is gone touch nothing.
 */
package app.register;

import android.os.Build;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ir.lanrodor.businessrobotandroid.databinding.FragmentVerificationBinding;

import ir.lanrodor.businessrobotandroid.presentation.register.view.VerificationFragment;

import java.util.concurrent.TimeUnit;

public final class VerificationCountDownTimer extends CountDownTimer {
    /** Whether resend waits for the countdown or may be asked for. */
    public enum State { ACTIVE_TIMER, EXPIRED }

    public final VerificationFragment fragment;
    public State state = State.ACTIVE_TIMER;

    public VerificationCountDownTimer(VerificationFragment fragment) {
        // The first value is the total countdown in milliseconds and the second is the interval
        // between onTick calls.
        super(45000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        state = State.EXPIRED;
        FragmentVerificationBinding binding = this.fragment.binding;
        TextView resend;
        if (binding != null) {
            resend = binding.tvResend;
        } else {
            resend = null;
        }
        // Enabling resend only on finish keeps it disabled for the whole 45 seconds.
        if (resend != null) {
            resend.setEnabled(true);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        state = State.ACTIVE_TIMER;
        VerificationFragment fragment = this.fragment;
        FragmentVerificationBinding binding = fragment.binding;
        TextView timerView = null;
        TextView resend;
        if (binding != null) {
            resend = binding.tvResend;
        } else {
            resend = null;
        }
        if (resend != null) {
            resend.setEnabled(false);
        }
        if (millisUntilFinished / 1000 >= 0) {
            int millis = (int) millisUntilFinished;
            // Integer math turns elapsed seconds into a percentage. With 30000 ms left, 30 s
            // remain: (45 - 30) * 100 / 45 = 1500 / 45 = 33. With 45000 ms left it gives 0, and
            // below 1000 ms it gives 100.
            int progress = (45 - millis / 1000) * 100 / 45;
            // API 24 and up animates the change with setProgressCompat; older versions set the
            // value directly.
            if (Build.VERSION.SDK_INT >= 24) {
                FragmentVerificationBinding current = fragment.binding;
                if (current != null) {
                    CircularProgressIndicator indicator = current.progressIndicator;
                    if (indicator != null) {
                        indicator.setProgressCompat(progress, true);
                    }
                }
            } else {
                FragmentVerificationBinding current = fragment.binding;
                CircularProgressIndicator indicator;
                if (current != null) {
                    indicator = current.progressIndicator;
                } else {
                    indicator = null;
                }
                if (indicator != null) {
                    indicator.setProgress(progress);
                }
            }
            FragmentVerificationBinding current = fragment.binding;
            if (current != null) {
                timerView = current.tvTimer;
            }
            if (timerView != null) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long millisLong = millis;
                // This takes the seconds left and subtracts the whole minutes, which leaves the
                // seconds within the current minute, padded to two digits. For example, 5000 ms
                // gives 5 - 0 = 5 and shows "05".
                String text = String.format("%02d",
                        unit.toSeconds(millisLong) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millisLong)));
                timerView.setText(text);
            }
        }
    }
}
