/*
 * Suspended-call state for MappingCollector.emit. Each resume stores what was delivered into
 * result, marks label and calls emit again, passing null and this continuation.
 */
package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.datastore.mapper.MappingCollector;

public final class ReloadMenuContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The OR below changes only the sign bit, so the lower bits of emit's step survive each
     * resume.
     */
    public int label;

    public final MappingCollector source;


    public ReloadMenuContinuation(MappingCollector source, Continuation continuation) {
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
