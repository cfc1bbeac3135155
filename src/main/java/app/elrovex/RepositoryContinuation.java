/*
 * Stores the resume result, then re-enters MappingCollector.invoke with a null value and this
 * continuation, so the suspended call can carry on.
 */
package app.elrovex;

import app.datastore.mapper.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public RepositoryContinuation(MappingCollector mappingCollectorVar, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollectorVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke((Object) null, this);
    }
}
