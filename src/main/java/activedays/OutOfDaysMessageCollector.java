/*
 * Runs once for each ResultState emission and writes the message of a loaded OutOfDaysMessage into
 * the fragment's outOfDaysMessage text view. create keeps each state in a fresh instance and
 * invoke runs it at once; other states and a null binding leave the text as it was.
 */
package activedays;

import android.widget.TextView;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.FragmentDaysActiveBinding;

import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment;
import ir.lanrodor.core.model.OutOfDaysMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.LoadedState;
import result.ResultState;

public final class OutOfDaysMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final DaysActiveFragment fragment;

    public OutOfDaysMessageCollector(DaysActiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutOfDaysMessageCollector outOfDaysMessageCollector = new OutOfDaysMessageCollector(this.fragment, continuation);
        outOfDaysMessageCollector.data = obj;
        // A fresh instance for each emission keeps every state in its own data field.
        return outOfDaysMessageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException for an argument that is not a ResultState or not a
        // Continuation, and always returns Unit.
        OutOfDaysMessageCollector outOfDaysMessageCollector = (OutOfDaysMessageCollector) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        outOfDaysMessageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.data;
        if (resultState instanceof LoadedState) {
            FragmentDaysActiveBinding daysActiveBinding = this.fragment.binding;
            // A null binding gives a null text view, so the single null check below covers both
            // cases.
            TextView textView = daysActiveBinding != null ? daysActiveBinding.outOfDaysMessage : null;
            if (textView != null) {
                // Every loaded emission replaces the whole text with its message.
                textView.setText(((OutOfDaysMessage) ((LoadedState) resultState).data).getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
