/*
 * Handles two kinds of click on the active-hours screen and saves the new setting through a view
 * model coroutine. The constructor used picks the action: (fragment, binding) sets action 1,
 * (binding, fragment) sets action 0. Action 0 saves the on/off switch state as a NordeNoDto; any
 * other action saves the out-of-time checkbox state, inverted, as an OutOfTimeEnabledDto and then
 * attaches a CheckedChangeListener to the checkbox. Each save is launched with the view model as
 * the coroutine scope and the default start mode.
 */
package activehours;

import android.view.View;
import android.widget.CompoundButton;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment;

import activehours2.ActiveHoursViewModel;
import activehours2.SaveOutOfTimeEnabledTask;

import app.nordeno.HoursViewModel;
import app.nordeno.NordeNoSaveLauncher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import listeners.CheckedChangeListener;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHoursActiveBinding;

public final class HoursActiveClickListener implements View.OnClickListener {
    /**
     * 0 selects the switch save, any other value the out-of-time save; fixed by which constructor
     * ran.
     */
    public final int action;
    public final HoursActiveFragment fragment;
    public final FragmentHoursActiveBinding binding;

    public HoursActiveClickListener(HoursActiveFragment hoursActiveFragment, FragmentHoursActiveBinding fragmentQuestionAnswerBinding) {
        this.action = 1;
        this.fragment = hoursActiveFragment;
        this.binding = fragmentQuestionAnswerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        final FragmentHoursActiveBinding fragmentQuestionAnswerBinding = this.binding;
        HoursActiveFragment hoursActiveFragment = this.fragment;
        boolean enabled = true;
        switch (action) {
            case 0:
                final int initialValue = HoursActiveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragmentQuestionAnswerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(hoursActiveFragment, "this$0");
                // Both branches launch the same save and differ only in the flag: an unchecked
                // switch saves NordeNoDto(false), a checked one NordeNoDto(true), so the stored
                // value is the state the switch reports while the click is handled.
                if (!fragmentQuestionAnswerBinding.switchOnOff.isChecked()) {
                    HoursViewModel hoursViewModel = hoursActiveFragment.nordeNoViewModel;
                    if (hoursViewModel != null) {
                        NordeNoDto nordeNoDto = new NordeNoDto(false);
                        BuildersKt.launch(hoursViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NordeNoSaveLauncher(hoursViewModel, nordeNoDto, null));
                        return;
                    } else {
                        // A null nordeNoViewModel means the fragment's late-initialized property
                        // was never assigned; this throws UninitializedPropertyAccessException
                        // before any save.
                        Intrinsics.throwUninitializedPropertyAccessException("nordeNoViewModel");
                        throw null;
                    }
                }
                HoursViewModel hoursViewModel2 = hoursActiveFragment.nordeNoViewModel;
                if (hoursViewModel2 != null) {
                    NordeNoDto nordeNoDto2 = new NordeNoDto(enabled);
                    BuildersKt.launch(hoursViewModel2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NordeNoSaveLauncher(hoursViewModel2, nordeNoDto2, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nordeNoViewModel");
                    throw null;
                }
            default:
                final int initialValue2 = HoursActiveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(hoursActiveFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentQuestionAnswerBinding, "$this_apply");
                ActiveHoursViewModel activeHoursViewModel = hoursActiveFragment.activeHoursViewModel;
                if (activeHoursViewModel != null) {
                    CompoundButton checkBox = fragmentQuestionAnswerBinding.outOfTimeCheckBox;
                    // The saved flag is the inverse of the checkbox: checked saves
                    // OutOfTimeEnabledDto(false), unchecked saves OutOfTimeEnabledDto(true).
                    if (checkBox.isChecked()) {
                        enabled = false;
                    }
                    OutOfTimeEnabledDto outOfTimeEnabledDto = new OutOfTimeEnabledDto(enabled);
                    BuildersKt.launch(activeHoursViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveOutOfTimeEnabledTask(activeHoursViewModel, outOfTimeEnabledDto, null));
                    // A new CheckedChangeListener with action 2 replaces any listener already on
                    // the checkbox, once per click.
                    checkBox.setOnCheckedChangeListener(new CheckedChangeListener(2, hoursActiveFragment));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activeHoursViewModel");
                throw null;
        }
    }

    /**
     * Argument order alone tells this constructor from the first one; this one yields the switch
     * action 0.
     */
    public HoursActiveClickListener(FragmentHoursActiveBinding fragmentQuestionAnswerBinding, HoursActiveFragment hoursActiveFragment) {
        this.action = 0;
        this.binding = fragmentQuestionAnswerBinding;
        this.fragment = hoursActiveFragment;
    }
}
