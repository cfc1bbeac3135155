/*
 * Acts as a two-argument suspend function that takes an ElroVexDto and returns a copy of it. The
 * ElroVex value in that copy comes from passing the captured ElroVex through mapToElroVex. invoke
 * calls create, which makes a fresh instance holding the dto, and then runs invokeSuspend on that
 * instance. The body never suspends, so the work finishes within that single call.
 */
package app.elrovex;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDtoKt;
import ir.lanrodor.core.model.ElroVex;

import app.utils.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapToElroVexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this to its argument, and invokeSuspend reads it back as the ElroVexDto to copy.
     */
    public Object L$0;
    public final /* synthetic */ ElroVex $receiver;

    public MapToElroVexLambda(ElroVex elroVex, Continuation continuation) {
        super(2, continuation);
        this.$receiver = elroVex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapToElroVexLambda mapToElroVexLambda = new MapToElroVexLambda(this.$receiver, continuation);
        mapToElroVexLambda.L$0 = obj;
        return mapToElroVexLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ElroVexDto; any other type fails this cast.
        MapToElroVexLambda mapToElroVexLambda = (MapToElroVexLambda) create((ElroVexDto) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return mapToElroVexLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to CommonUtils.rethrowFailure before any mapping is done.
        CommonUtils.rethrowFailure(obj);
        return ((ElroVexDto) this.L$0).copy(ElroVexDtoKt.mapToElroVex(this.$receiver).getElroVex());
    }
}
