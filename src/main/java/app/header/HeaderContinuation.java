/*
 * Continuation frame for a suspending MappingCollector.emit call. When resumed, it stores the
 * result, marks the frame as resumed and calls emit again with itself.
 */
package app.header;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.datastore.mapper.MappingCollector;

public final class HeaderContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int flags;

    public HeaderContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label field tells emit to continue this frame rather than
        // start a new call.
        this.flags |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
