/*
 * A DataStore update transform that ignores the stored ActiveDaysDto. It returns the DTO mapped
 * from the ActiveDays captured at construction, so each update replaces the stored value outright.
 */
package app.settings2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDtoKt;
import ir.lanrodor.core.model.ActiveDays;

public final class ActiveDaysMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActiveDays $days;

    public ActiveDaysMapper(ActiveDays activeDays, Continuation continuation) {
        super(2, continuation);
        this.$days = activeDays;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActiveDaysMapper(this.$days, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The current DTO is cast but not kept: create copies only $days onto a new instance with
        // the given continuation, and invokeSuspend then runs at once with Unit.
        ActiveDaysMapper activeDaysMapper = (ActiveDaysMapper) create((ActiveDaysDto) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return activeDaysMapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here. The body never suspends, so the mapped DTO is
        // returned directly rather than the suspension marker.
        ResultKt.throwOnFailure(obj);
        return ActiveDaysDtoKt.mapToActiveDaysDto(this.$days);
    }
}
