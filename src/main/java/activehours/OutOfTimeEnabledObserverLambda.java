/*
 * Applies a loaded out-of-time flag to three views: the checkbox, the message button and the
 * disabled hint. As with the other observers, create binds the emitted ResultState, invoke runs it
 * at once and returns Unit, and non-loaded states change nothing. The same enabled value drives
 * all three views, so they stay consistent with each other.
 */
package activehours;

import android.widget.CompoundButton;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment;
import ir.lanrodor.core.model.OutOfTimeEnabled;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import result.LoadedState;
import result.ResultState;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHoursActiveBinding;

public final class OutOfTimeEnabledObserverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final HoursActiveFragment fragment;

    public OutOfTimeEnabledObserverLambda(HoursActiveFragment hoursActiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hoursActiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutOfTimeEnabledObserverLambda outOfTimeEnabledObserverLambda = new OutOfTimeEnabledObserverLambda(this.fragment, continuation);
        outOfTimeEnabledObserverLambda.value = obj;
        return outOfTimeEnabledObserverLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OutOfTimeEnabledObserverLambda outOfTimeEnabledObserverLambda = (OutOfTimeEnabledObserverLambda) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        outOfTimeEnabledObserverLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.value;
        // A LoadedState whose data is not an OutOfTimeEnabled throws ClassCastException at the
        // casts below.
        if (resultState instanceof LoadedState) {
            HoursActiveFragment hoursActiveFragment = this.fragment;
            FragmentHoursActiveBinding fragmentQuestionAnswerBinding = hoursActiveFragment.binding;
            if (fragmentQuestionAnswerBinding != null) {
                // All three updates need a non-null binding; the checkbox is set first, then the
                // flag is read again for the button and hint.
                CompoundButton checkBox = fragmentQuestionAnswerBinding.outOfTimeCheckBox;
                LoadedState loadedState = (LoadedState) resultState;
                checkBox.setChecked(((OutOfTimeEnabled) loadedState.data).getEnabled());
                boolean enabled = ((OutOfTimeEnabled) loadedState.data).getEnabled();
                FragmentHoursActiveBinding fragmentQuestionAnswerBinding2 = hoursActiveFragment.binding;
                if (fragmentQuestionAnswerBinding2 != null) {
                    // The message button is enabled only while the flag is on.
                    fragmentQuestionAnswerBinding2.outOfTimeMessageButton.setEnabled(enabled);
                    // 8 is View.GONE and 0 is View.VISIBLE: a true flag hides the hint, a false
                    // one shows it.
                    fragmentQuestionAnswerBinding2.outOfTimeDisabledHint.setVisibility(enabled ? 8 : 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
