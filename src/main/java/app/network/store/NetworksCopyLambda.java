/*
 * Coroutine transform that returns the stored AllNetworksDto's copy, built with the networks list
 * mapped from the AllNetworks given at construction. invoke makes a fresh instance through create,
 * which stores the incoming DTO, then runs invokeSuspend and returns the copy as its result.
 */
package app.network.store;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NetworkItemDtoKt;
import ir.lanrodor.core.model.AllNetworks;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.utils.CommonUtils;

public final class NetworksCopyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NetworksCopyLambda(AllNetworks networks, Continuation completion) {
        super(2, completion);
        this.networks = networks;
    }

    public Object dto;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        // Only the networks list of the mapped DTO is used; the rest of that mapped object is
        // dropped.
        return ((AllNetworksDto) dto).copy(NetworkItemDtoKt.mapToAllNetworksDto(networks).getNetworks());
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NetworksCopyLambda lambda = new NetworksCopyLambda(this.networks, completion);
        lambda.dto = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NetworksCopyLambda) this.create((AllNetworksDto) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final AllNetworks networks;
}
