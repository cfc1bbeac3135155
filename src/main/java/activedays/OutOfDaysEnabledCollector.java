/*
 * Runs once for each ResultState emission and, for a loaded OutOfDaysEnabled, sets the
 * outOfBririDex checkbox and then enables or hides the out-of-days message views to match. create
 * keeps each state in a fresh instance and invoke runs it at once. Other states, and a null
 * binding, change nothing.
 */
package activedays;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.FragmentDaysActiveBinding;

import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment;
import ir.lanrodor.core.model.OutOfDaysEnabled;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.LoadedState;
import result.ResultState;

public final class OutOfDaysEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final DaysActiveFragment fragment;

    public OutOfDaysEnabledCollector(DaysActiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutOfDaysEnabledCollector outOfDaysEnabledCollector = new OutOfDaysEnabledCollector(this.fragment, continuation);
        outOfDaysEnabledCollector.data = obj;
        return outOfDaysEnabledCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException for an argument that is not a ResultState or not a
        // Continuation.
        OutOfDaysEnabledCollector outOfDaysEnabledCollector = (OutOfDaysEnabledCollector) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        outOfDaysEnabledCollector.invokeSuspend(unit);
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
                daysActiveBinding.outOfBririDex.setChecked(((OutOfDaysEnabled) ((LoadedState) resultState).data).getEnabled());
                // The checked state is read back from the view after it is set, so the message
                // views follow what the checkbox actually shows.
                boolean isChecked = daysActiveBinding.outOfBririDex.isChecked();
                // The binding is fetched from the fragment again and null-checked a second time
                // before it is used.
                FragmentDaysActiveBinding daysActiveBinding2 = daysActiveFragment.binding;
                if (daysActiveBinding2 != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE: when enabled is true the parent is
                    // enabled and the message view is hidden, and when it is false the parent is
                    // disabled and the message view is shown.
                    daysActiveBinding2.outOfDaysMessageParent.setEnabled(isChecked);
                    daysActiveBinding2.outOfDaysMessageView.setVisibility(isChecked ? 8 : 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
