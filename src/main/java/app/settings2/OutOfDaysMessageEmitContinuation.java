/*
 * Stores a paused MappingCollector.emit call. invokeSuspend keeps the value it is resumed with,
 * marks label by setting its sign bit while preserving the lower bits, and then calls emit again,
 * passing null and this continuation.
 */
package app.settings2;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OutOfDaysMessageEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public OutOfDaysMessageEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
