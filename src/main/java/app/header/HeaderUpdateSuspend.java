/*
 * Suspend lambda that rewrites a stored HeaderDto with the Header given at construction. create
 * makes a new lambda that carries the incoming DTO in result. invoke then runs invokeSuspend once
 * with Unit, and the lambda never suspends. Because the header is fixed per instance, the same
 * lambda can be applied to any DTO the caller passes.
 */
package app.header;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderDtoKt;
import ir.lanrodor.core.model.Header;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class HeaderUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Header header;
    public Object result;

    public HeaderUpdateSuspend(Header header, Continuation continuation) {
        super(2, continuation);
        this.header = header;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HeaderUpdateSuspend suspendLambda = new HeaderUpdateSuspend(header, continuation);
        suspendLambda.result = value;
        return suspendLambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // The first argument is cast to HeaderDto, so any other type fails here with
        // ClassCastException.
        return ((HeaderUpdateSuspend) create((HeaderDto) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(value);
        // A DTO is built from the domain header only so its header field can be taken, and that
        // header is passed to copy on the stored DTO.
        return ((HeaderDto) result).copy(HeaderDtoKt.mapToHeaderDto(header).getHeader());
    }
}
