/*
 * Continuation that holds the suspended state of MappingCollector.emit. When resumed, it keeps the
 * resume result in result and calls emit again with itself, so emit can continue from label.
 */
package app.network.store;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.datastore.mapper.MappingCollector;

public final class NetworkContinuation extends ContinuationImpl {
    public NetworkContinuation(MappingCollector owner, Continuation completion) {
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
