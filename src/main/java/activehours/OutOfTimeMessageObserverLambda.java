/*
 * Shows the loaded out-of-time message text on the active-hours screen. Each emitted ResultState
 * is bound to a fresh instance by create and processed right away by invoke, which returns Unit.
 * Only LoadedState results change the text; other states and a null binding leave it untouched.
 */
package activehours;

import android.widget.TextView;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment;
import ir.lanrodor.core.model.OutOfTimeMessage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import result.LoadedState;
import result.ResultState;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHoursActiveBinding;

public final class OutOfTimeMessageObserverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State bound by create and read once in invokeSuspend.
     */
    public Object value;
    public final HoursActiveFragment fragment;

    public OutOfTimeMessageObserverLambda(HoursActiveFragment hoursActiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hoursActiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutOfTimeMessageObserverLambda outOfTimeMessageObserverLambda = new OutOfTimeMessageObserverLambda(this.fragment, continuation);
        outOfTimeMessageObserverLambda.value = obj;
        return outOfTimeMessageObserverLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OutOfTimeMessageObserverLambda outOfTimeMessageObserverLambda = (OutOfTimeMessageObserverLambda) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        outOfTimeMessageObserverLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.value;
        if (resultState instanceof LoadedState) {
            FragmentHoursActiveBinding fragmentQuestionAnswerBinding = this.fragment.binding;
            // The text view is looked up through the fragment's binding at the moment the state
            // arrives, not captured earlier.
            TextView textView = fragmentQuestionAnswerBinding != null ? fragmentQuestionAnswerBinding.outOfTimeMessageText : null;
            if (textView != null) {
                // If the message is null, TextView shows empty text.
                textView.setText(((OutOfTimeMessage) ((LoadedState) resultState).data).getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
