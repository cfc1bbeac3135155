/*
 * Continuation object for a suspended emit on MappingCollector. It stores the value it is resumed
 * with, marks the call as a resumption, and calls emit again with itself, so the collector's state
 * machine continues where it stopped rather than starting over.
 */
package group_storage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.datastore.mapper.MappingCollector;

public final class CollectContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    /**
     * State-machine position used by the collector's emit; its sign bit is set on resumption.
     */
    public int label;

    public CollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets emit read result and label to pick the resume point.
        return this.collector.emit(null, this);
    }
}
