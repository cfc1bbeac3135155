/*
 * Carries a paused MappingCollector.emit call. invokeSuspend saves the resumed value, flags label,
 * then re-enters emit with null and this continuation.
 */
package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.datastore.mapper.MappingCollector;

public final class DeleteMenuContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Holds emit's resume point; the OR below adds only the sign bit and keeps every lower bit.
     */
    public int label;

    public final MappingCollector source;


    public DeleteMenuContinuation(MappingCollector source, Continuation continuation) {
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
