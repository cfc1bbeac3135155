package reply;

import continuations.ContinuationBase;
import kf.e_2;
import app.datastore.mapper.MappingCollector;

public final class ReplyContinuation extends ContinuationBase {
    public Object result;
    public final MappingCollector this$0;
    public int label;

    public ReplyContinuation(MappingCollector mappingCollector, e_2 continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption; result holds the value
        // passed back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
