/*
 * Transform handed to DataStore.updateData by ScheduleRepository.saveActiveHours: it ignores the
 * stored ActiveHoursDto and returns the captured ActiveHours mapped to a DTO, so each save
 * replaces the whole stored value. create drops the incoming current value and rebuilds the mapper
 * around the same hours, and invoke returns whatever invokeSuspend produces instead of Unit.
 */
package app.schedule2;

import kotlin.Unit;

import kotlin.ResultKt;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDtoKt;
import ir.lanrodor.core.model.ActiveHours;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ActiveHoursMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActiveHours hours;

    public ActiveHoursMapper(ActiveHours hours, Continuation completion) {
        super(2, completion);
        this.hours = hours;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActiveHoursMapper(hours, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActiveHoursMapper create = (ActiveHoursMapper) create((ActiveHoursDto) p1, (Continuation) p2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption result holds a failure, before any mapping.
        ResultKt.throwOnFailure(result);
        return ActiveHoursDtoKt.mapToActiveHoursDto(this.hours);
    }
}
