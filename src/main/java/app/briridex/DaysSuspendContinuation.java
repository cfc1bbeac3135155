/*
 * Continuation frame for MappingCollector.emit: it records the resumed value and marks the label,
 * then calls emit again with itself so the collector's state machine can go on.
 */
package app.briridex;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaysSuspendContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Holds the suspend point reached in emit; its sign bit is set on resume.
     */
    public int label;
    public final MappingCollector delegate;

    public DaysSuspendContinuation(MappingCollector delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
