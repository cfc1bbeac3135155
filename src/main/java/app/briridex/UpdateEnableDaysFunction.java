/*
 * Two-argument suspend lambda that works as an update function over a stored BririDexDto. invoke
 * makes a fresh instance through create, with the current dto as first argument, and runs
 * invokeSuspend at once. invokeSuspend never suspends and returns the new dto straight away.
 */
package app.briridex;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.BririDexDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.BririDexDtoKt;
import ir.lanrodor.core.model.BririDex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that returns a copy of the stored BririDexDto with its enable days replaced by
 * those mapped from enable.
 */
public final class UpdateEnableDaysFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the first argument and read back as a BririDexDto in invokeSuspend.
     */
    public Object dto;

    public final BririDex enable;

    public UpdateEnableDaysFunction(BririDex bririDex, Continuation continuation) {
        super(2, continuation);
        this.enable = bririDex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateEnableDaysFunction updateEnableDaysFunction = new UpdateEnableDaysFunction(this.enable, continuation);
        updateEnableDaysFunction.dto = obj;
        return updateEnableDaysFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a BririDexDto, or the cast throws ClassCastException before
        // any work is done.
        return ((UpdateEnableDaysFunction) create((BririDexDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        // All of enable is mapped to a dto only so its enable days can be read and handed to copy.
        return ((BririDexDto) this.dto).copy(BririDexDtoKt.mapToBririDexDto(this.enable).getEnableDays());
    }
}
