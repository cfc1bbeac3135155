/*
 * Continuation state for MappingCollector.emit. invokeSuspend keeps the value it is given in
 * result, sets the sign bit on label and re-enters emit with null and this continuation.
 */
package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.datastore.mapper.MappingCollector;

public final class UpdateMenuContinuation extends ContinuationImpl {
    /**
     * Holds what the resume delivered, whether a value or a failure.
     */
    public Object result;
    public int label;

    public final MappingCollector source;

    public UpdateMenuContinuation(MappingCollector source, Continuation continuation) {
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
