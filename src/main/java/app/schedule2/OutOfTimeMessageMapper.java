/*
 * Transform passed to DataStore.updateData by ScheduleRepository.saveOutOfTimeMessage. The stored
 * OutOfTimeMessageDto is never read: the new value is the captured OutOfTimeMessage mapped to a
 * DTO, so each save overwrites the previous message. create ignores its value argument and wraps
 * the same message again, and invoke hands back the result of invokeSuspend directly.
 */
package app.schedule2;

import kotlin.Unit;

import kotlin.ResultKt;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDtoKt;
import ir.lanrodor.core.model.OutOfTimeMessage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OutOfTimeMessageMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OutOfTimeMessage message;

    public OutOfTimeMessageMapper(OutOfTimeMessage message, Continuation completion) {
        super(2, completion);
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OutOfTimeMessageMapper(this.message, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        OutOfTimeMessageMapper create = (OutOfTimeMessageMapper) create((OutOfTimeMessageDto) p1, (Continuation) p2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here and nothing is mapped.
        ResultKt.throwOnFailure(result);
        return OutOfTimeMessageDtoKt.mapToOutOfTimeMessageDto(this.message);
    }
}
