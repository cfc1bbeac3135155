/*
 * Runs once for each ResultState emission and sets the fragment's switchOnOff from the enable-days
 * flag of a loaded BririDex. create keeps each state in a fresh instance and invoke runs it at
 * once; states that are not loaded, and a null binding, change nothing.
 */
package activedays;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.FragmentDaysActiveBinding;

import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment;
import ir.lanrodor.core.model.BririDex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.LoadedState;
import result.ResultState;

public final class BririDexCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final DaysActiveFragment fragment;

    public BririDexCollector(DaysActiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BririDexCollector bririDexCollector = new BririDexCollector(this.fragment, continuation);
        // Each emission gets its own instance, so data holds the state of the call that built it.
        bririDexCollector.data = obj;
        return bririDexCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException on a value that is not a ResultState or a continuation that is
        // not a Continuation.
        BririDexCollector bririDexCollector = (BririDexCollector) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bririDexCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.data;
        if (resultState instanceof LoadedState) {
            FragmentDaysActiveBinding daysActiveBinding = this.fragment.binding;
            if (daysActiveBinding != null) {
                // For example getEnableDays() returning false unchecks switchOnOff; setChecked
                // fires the switch's checked-change listener only when the state actually changes.
                daysActiveBinding.switchOnOff.setChecked(((BririDex) ((LoadedState) resultState).data).getEnableDays());
            }
        }
        return Unit.INSTANCE;
    }
}
