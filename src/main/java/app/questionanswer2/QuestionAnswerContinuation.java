/*
 * Carries the suspended state of the collector's emit: result receives the resumed value, and
 * label records the step reached.
 */
package app.questionanswer2;

import app.datastore.mapper.MappingCollector;

// Continuation state for MappingCollector.emit.
public final class QuestionAnswerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public QuestionAnswerContinuation(MappingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption before emit is re-entered with a
        // null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
