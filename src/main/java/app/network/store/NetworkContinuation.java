package app.network.store;

import continuations.CoroutineContinuation;

import coroutine.ContinuationBase;

import app.datastore.mapper.MappingCollector;

/**
 * Resume state for owner.emit: on resume it records the value and re-enters emit, passing itself
 * as the continuation.
 */
public final class NetworkContinuation extends ContinuationBase {
    public NetworkContinuation(MappingCollector owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

    public final MappingCollector owner;
}
