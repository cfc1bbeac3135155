/*
 * Runs once for each ResultState emission and, for a LoadedState holding ActiveDays, copies its
 * seven weekday flags into the fragment's day checkboxes. create makes a fresh instance that keeps
 * the state in data, and invoke runs that instance's invokeSuspend at once and returns Unit. Any
 * other state, or a null fragment binding, leaves the views unchanged.
 */
package activedays;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.FragmentDaysActiveBinding;

import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment;
import ir.lanrodor.core.model.ActiveDays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.LoadedState;
import result.ResultState;

public final class ActiveDaysCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted state; only create sets it, and it is cast to ResultState when read.
     */
    public Object data;
    public final DaysActiveFragment fragment;

    public ActiveDaysCollector(DaysActiveFragment fragment, Continuation continuation) {
        // The arity 2 matches the pair of state and continuation that invoke receives.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each emission keeps every state in its own data field instead of
        // overwriting a shared one.
        ActiveDaysCollector activeDaysCollector = new ActiveDaysCollector(this.fragment, continuation);
        activeDaysCollector.data = obj;
        return activeDaysCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a ResultState or the second is
        // not a Continuation; the Unit passed in becomes invokeSuspend's resume value.
        ActiveDaysCollector activeDaysCollector = (ActiveDaysCollector) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activeDaysCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.data;
        if (resultState instanceof LoadedState) {
            DaysActiveFragment daysActiveFragment = this.fragment;
            FragmentDaysActiveBinding daysActiveBinding = daysActiveFragment.binding;
            if (daysActiveBinding != null) {
                // Each box takes its matching getter, so for example getSaturday() returning true
                // checks checkBoxSaturday; setChecked fires a box's checked-change listener when
                // its state changes.
                daysActiveBinding.checkBoxSaturday.setChecked(((ActiveDays) ((LoadedState) resultState).data).getSaturday());
                daysActiveBinding.checkBoxSunday.setChecked(((ActiveDays) ((LoadedState) resultState).data).getSunday());
                daysActiveBinding.checkBoxMonday.setChecked(((ActiveDays) ((LoadedState) resultState).data).getMonday());
                daysActiveBinding.checkBoxTuesday.setChecked(((ActiveDays) ((LoadedState) resultState).data).getTuesday());
                daysActiveBinding.checkBoxWednesday.setChecked(((ActiveDays) ((LoadedState) resultState).data).getWednesday());
                daysActiveBinding.checkBoxThursday.setChecked(((ActiveDays) ((LoadedState) resultState).data).getThursday());
                daysActiveBinding.checkBoxFriday.setChecked(((ActiveDays) ((LoadedState) resultState).data).getFriday());
            }
        }
        return Unit.INSTANCE;
    }
}
