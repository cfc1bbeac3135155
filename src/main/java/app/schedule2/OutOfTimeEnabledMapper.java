/*
 * Transform passed to DataStore.updateData by ScheduleRepository.saveOutOfTimeEnabled. It never
 * looks at the stored OutOfTimeEnabledDto: the new value is the captured OutOfTimeEnabled mapped
 * to a DTO, so a save overwrites whatever was there. create ignores its value argument and builds
 * a new mapper around the same flag, and invoke returns the result of invokeSuspend directly.
 */
package app.schedule2;

import kotlin.Unit;

import kotlin.ResultKt;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDtoKt;
import ir.lanrodor.core.model.OutOfTimeEnabled;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OutOfTimeEnabledMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OutOfTimeEnabled enabled;

    public OutOfTimeEnabledMapper(OutOfTimeEnabled enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OutOfTimeEnabledMapper(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        OutOfTimeEnabledMapper create = (OutOfTimeEnabledMapper) create((OutOfTimeEnabledDto) p1, (Continuation) p2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here and nothing is mapped.
        ResultKt.throwOnFailure(result);
        return OutOfTimeEnabledDtoKt.mapToOutOfTimeEnabledDto(this.enabled);
    }
}
