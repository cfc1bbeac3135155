/*
 * Mirrors a loaded NordeNo value onto the screen's on/off switch. create binds each emitted
 * ResultState to a new instance and invoke runs it straight away, always returning Unit. Only
 * LoadedState results act; other states leave the switch as it is.
 */
package activehours;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment;
import ir.lanrodor.core.model.NordeNo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import result.LoadedState;
import result.ResultState;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHoursActiveBinding;

public final class NordeNoObserverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ResultState handed in through create.
     */
    public Object value;
    public final HoursActiveFragment fragment;

    public NordeNoObserverLambda(HoursActiveFragment hoursActiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hoursActiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NordeNoObserverLambda nordeNoObserverLambda = new NordeNoObserverLambda(this.fragment, continuation);
        nordeNoObserverLambda.value = obj;
        return nordeNoObserverLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NordeNoObserverLambda nordeNoObserverLambda = (NordeNoObserverLambda) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nordeNoObserverLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.value;
        // The loaded data is cast to NordeNo; a LoadedState carrying any other type throws
        // ClassCastException.
        if (resultState instanceof LoadedState) {
            HoursActiveFragment hoursActiveFragment = this.fragment;
            FragmentHoursActiveBinding fragmentQuestionAnswerBinding = hoursActiveFragment.binding;
            // With a null binding nothing is stored, so this call never applies the value later.
            if (fragmentQuestionAnswerBinding != null) {
                // The checked state set here is what HoursActiveClickListener's action 0 later
                // reads and saves.
                fragmentQuestionAnswerBinding.switchOnOff.setChecked(((NordeNo) ((LoadedState) resultState).data).getHoursEnabled());
            }
        }
        return Unit.INSTANCE;
    }
}
