/*
 * A DataStore update transform that discards the stored OutOfDaysMessageDto and returns the DTO
 * mapped from the OutOfDaysMessage captured at construction. Every update therefore overwrites the
 * message completely.
 */
package app.settings2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDtoKt;
import ir.lanrodor.core.model.OutOfDaysMessage;

public final class OutOfDaysMessageMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OutOfDaysMessage $message;

    public OutOfDaysMessageMapper(OutOfDaysMessage outOfDaysMessage, Continuation continuation) {
        super(2, continuation);
        this.$message = outOfDaysMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OutOfDaysMessageMapper(this.$message, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The current DTO is only cast: create makes a new instance that keeps $message and the
        // supplied continuation, and invokeSuspend on that copy runs straight away with Unit.
        OutOfDaysMessageMapper outOfDaysMessageMapper = (OutOfDaysMessageMapper) create((OutOfDaysMessageDto) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return outOfDaysMessageMapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure. No suspension point follows, so the mapped DTO
        // comes back in this same call and becomes the stored data.
        ResultKt.throwOnFailure(obj);
        return OutOfDaysMessageDtoKt.mapToOutOfDaysMessageDto(this.$message);
    }
}
