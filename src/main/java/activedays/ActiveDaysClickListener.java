/*
 * Handles a click on the days-active screen by saving one checkbox state through a view model, and
 * the constructor used decides which state. Mode 0 reads switchOnOff and launches
 * BririDexSaveLauncher with a BririDexDto holding that state. Mode 1 launches
 * SaveOutOfDaysEnabledJob with the negated outOfBririDex state, then sets a new
 * CheckedChangeListener on that checkbox. The view model is read from the fragment at click time,
 * so a click before it is assigned throws UninitializedPropertyAccessException.
 */
package activedays;

import android.view.View;

import activedays2.ActiveDaysViewModel;
import activedays2.SaveOutOfDaysEnabledJob;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import ir.lanrodor.businessrobotandroid.databinding.FragmentDaysActiveBinding;

import app.days.BririDexSaveLauncher;
import app.days.BririDexViewModel;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.BririDexDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto;
import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment;

import listeners.CheckedChangeListener;

public final class ActiveDaysClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are ever set, and onClick treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final DaysActiveFragment fragment;
    public final FragmentDaysActiveBinding binding;

    // Mode 1: out-of-days checkbox
    public ActiveDaysClickListener(DaysActiveFragment fragment, FragmentDaysActiveBinding binding) {
        // The two constructors differ only in argument order: fragment first gives mode 1 and
        // binding first gives mode 0, so swapping the arguments silently changes which state is
        // saved.
        this.mode = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    // Mode 0: enable-days checkbox
    public ActiveDaysClickListener(FragmentDaysActiveBinding binding, DaysActiveFragment fragment) {
        this.mode = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            // Saves the state of the enable-days checkbox
            FragmentDaysActiveBinding currentBinding = binding;
            DaysActiveFragment daysActiveFragment = fragment;

            // Throws NullPointerException naming the captured value if either reference is null,
            // before any view is read.
            Intrinsics.checkNotNullParameter(currentBinding, "$this_apply");
            Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");

            // Both branches are the same except for the flag: a checked switch gives
            // BririDexDto(true) and an unchecked one gives BririDexDto(false).
            if (currentBinding.switchOnOff.isChecked()) {
                BririDexViewModel bririDexViewModel = daysActiveFragment.bririDexViewModel;
                if (bririDexViewModel != null) {
                    BririDexDto bririDexDto = new BririDexDto(true);
                    // The view model itself is the coroutine scope, and launch returns at once, so
                    // the save finishes later and no result comes back here.
                    BuildersKt.launch(bririDexViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BririDexSaveLauncher(bririDexViewModel, bririDexDto, null));
                } else {
                    // The helper always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("bririDexViewModel");
                    throw null;
                }
            } else {
                BririDexViewModel bririDexViewModel2 = daysActiveFragment.bririDexViewModel;
                if (bririDexViewModel2 != null) {
                    BririDexDto bririDexDto2 = new BririDexDto(false);
                    BuildersKt.launch(bririDexViewModel2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BririDexSaveLauncher(bririDexViewModel2, bririDexDto2, null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bririDexViewModel");
                    throw null;
                }
            }

        } else {
            // Saves the inverted out-of-days checkbox state and re-attaches its listener
            DaysActiveFragment daysActiveFragment = fragment;
            FragmentDaysActiveBinding currentBinding = binding;

            Intrinsics.checkNotNullParameter(daysActiveFragment, "this$0");
            Intrinsics.checkNotNullParameter(currentBinding, "$this_apply");

            ActiveDaysViewModel activeDaysViewModel = daysActiveFragment.activeDaysViewModel;
            if (activeDaysViewModel != null) {
                // The stored flag is the inverse of the checkbox at click time: a checked box
                // saves false and an unchecked one saves true.
                OutOfDaysEnabledDto dto = new OutOfDaysEnabledDto(
                        !currentBinding.outOfBririDex.isChecked()
                );
                BuildersKt.launch(activeDaysViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveOutOfDaysEnabledJob(activeDaysViewModel, dto, null));
                // Each click builds a new CheckedChangeListener that replaces the checkbox's
                // current listener; this happens right after the save is launched, not after it
                // completes.
                currentBinding.outOfBririDex.setOnCheckedChangeListener(new CheckedChangeListener(1, daysActiveFragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activeDaysViewModel");
                throw null;
            }
        }
    }
}
