/*
 * A DataStore update transform that replaces whatever OutOfDaysEnabledDto is stored with the DTO
 * mapped from the OutOfDaysEnabled captured at construction. The stored value plays no part in the
 * result.
 */
package app.settings2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDtoKt;
import ir.lanrodor.core.model.OutOfDaysEnabled;

public final class OutOfDaysEnabledMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OutOfDaysEnabled $enabled;

    public OutOfDaysEnabledMapper(OutOfDaysEnabled outOfDaysEnabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = outOfDaysEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OutOfDaysEnabledMapper(this.$enabled, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming DTO is cast and then dropped, because create builds a fresh instance
        // carrying only $enabled and the continuation. That copy's body then runs immediately with
        // Unit as its input.
        OutOfDaysEnabledMapper outOfDaysEnabledMapper = (OutOfDaysEnabledMapper) create((OutOfDaysEnabledDto) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return outOfDaysEnabledMapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown. Otherwise the body finishes without
        // suspending and hands back the mapped DTO as the new stored value.
        ResultKt.throwOnFailure(obj);
        return OutOfDaysEnabledDtoKt.mapToOutOfDaysEnabledDto(this.$enabled);
    }
}
