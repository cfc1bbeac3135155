/*
 * Builds an updated EvsaRelDto by copying the stored DTO with the reply taken from a mapped
 * EvsaRel. The EvsaRel is fixed at construction, while create binds the DTO for one run; invoke
 * then returns whatever invokeSuspend computes, so callers get the new DTO directly.
 */
package app.evsarel;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDtoKt;
import ir.lanrodor.core.model.EvsaRel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda that takes the stored EvsaRelDto and returns a copy of it
 * carrying the reply mapped from the captured EvsaRel.
 */
public final class EvsaRelMappingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The DTO bound by create; it must be an EvsaRelDto or the cast in invokeSuspend fails.
     */
    public Object dto;
    public final EvsaRel replies;

    public EvsaRelMappingLambda(EvsaRel evsaRel, Continuation continuation) {
        super(2, continuation);
        this.replies = evsaRel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EvsaRelMappingLambda evsaRelMappingLambda = new EvsaRelMappingLambda(this.replies, continuation);
        evsaRelMappingLambda.dto = obj;
        return evsaRelMappingLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EvsaRelMappingLambda) create((EvsaRelDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        // mapToEvsaRelDto builds a full DTO from replies, but only its reply is passed to copy.
        return ((EvsaRelDto) this.dto).copy(EvsaRelDtoKt.mapToEvsaRelDto(this.replies).getReply());
    }
}
