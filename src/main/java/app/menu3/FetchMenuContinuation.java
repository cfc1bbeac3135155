/*
 * Continuation for a MappingCollector.emit call that can suspend; resuming stores the value, flags
 * label and re-enters emit with this object.
 */
package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.datastore.mapper.MappingCollector;

public final class FetchMenuContinuation extends ContinuationImpl {
    /**
     * Holds the value or failure handed to invokeSuspend, kept here across the re-entry into emit.
     */
    public Object result;
    public int label;

    public final MappingCollector source;

    public FetchMenuContinuation(MappingCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
