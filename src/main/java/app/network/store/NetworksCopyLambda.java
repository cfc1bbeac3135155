package app.network.store;

import continuations.CoroutineContinuation;

import coroutine.SuspendBlock;

import functions.TwoArgFunction;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NetworkItemDtoKt;
import ir.lanrodor.core.model.AllNetworks;

import lang.UnitValue;

import markers.SuspendMarker;

import app.utils.CommonUtils;

/**
 * Suspend block that takes an AllNetworksDto and returns a copy whose networks are replaced by
 * those mapped from networks.
 */
public final class NetworksCopyLambda extends SuspendBlock implements TwoArgFunction {
    public NetworksCopyLambda(AllNetworks networks, CoroutineContinuation completion) {
        super(2, completion);
        this.networks = networks;
    }

    public Object dto;

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before any copy is built.
        CommonUtils.rethrowFailure(result);
        return ((AllNetworksDto) dto).copy(NetworkItemDtoKt.mapToAllNetworksDto(networks).getNetworks());
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        NetworksCopyLambda lambda = new NetworksCopyLambda(this.networks, completion);
        lambda.dto = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every call builds a fresh instance bound to the given DTO, so this block can be invoked
        // repeatedly.
        return ((NetworksCopyLambda) this.create((AllNetworksDto) p1, (CoroutineContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final AllNetworks networks;
}
