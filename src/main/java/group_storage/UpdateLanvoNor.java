/*
 * Suspend lambda that receives a stored LanvoNorDto and returns an updated copy. A caller that
 * rewrites the stored dto can use it as a transform. It completes in one step and never suspends.
 */
package group_storage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDtoKt;
import ir.lanrodor.core.model.LanvoNor;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Transform for a stored LanvoNorDto. It replaces the enabled groups with those mapped from
 * $enable and copies the dto's other fields.
 */
public final class UpdateLanvoNor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanvoNor $enable;
    /**
     * Set by create from the incoming argument; it is only read in invokeSuspend.
     */
    public Object dto;

    public UpdateLanvoNor(LanvoNor lanvoNor, Continuation continuation) {
        super(2, continuation);
        this.$enable = lanvoNor;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UpdateLanvoNor updateLanvoNor = new UpdateLanvoNor(this.$enable, completion);
        updateLanvoNor.dto = obj;
        return updateLanvoNor;
    }

    @Override
    public final Object invoke(Object lanvoNorDto, Object continuation) {
        // The cast to LanvoNorDto fails with ClassCastException for any other argument type.
        return ((UpdateLanvoNor) create((LanvoNorDto) lanvoNorDto, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any mapping runs.
        ResultKt.throwOnFailure($result);
        return ((LanvoNorDto) this.dto).copy(LanvoNorDtoKt.mapToLanvoNorDto(this.$enable).getEnableGroups());
    }
}
