/*
 * Continuation for MappingCollector.emit: when resumed it stores the result, sets the sign bit of
 * label and calls emit again with itself and a null value, so the suspended call continues from
 * the state it saved.
 */
package reply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.datastore.mapper.MappingCollector;

public final class ReplyContinuation extends ContinuationImpl {
    public Object result;
    public final MappingCollector this$0;
    public int label;

    public ReplyContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
