/*
 * Reacts to each int step emitted during splash start-up, as a coroutine body that never suspends.
 * invoke unboxes the value and create stores it on a fresh instance; invokeSuspend then starts the
 * activity's version check, with false as its flag, only when the step is 4.
 */
package splash.startup;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.presentation.splash.view.SplashActivity;

import app.utils.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SplashStepCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final SplashActivity activity;

    public SplashStepCollector(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any value that is not a Number fails this cast.
        int step = ((Number) value).intValue();
        return ((SplashStepCollector) create(step, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SplashStepCollector collector = new SplashStepCollector(activity, continuation);
        collector.step = ((Number) value).intValue();
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);

        // Every other step, for example 3 or 5, returns without effect.
        if (this.step == 4) {
            SplashActivity.handleVersionCheck(activity, false);
        }

        return Unit.INSTANCE;
    }
}
