/*
 * Suspension frame for a MappingCollector emit call: invokeSuspend saves the resume value, flags
 * the label, and calls emit again with null and itself, so the collector resumes from this frame.
 */
package app.evsarel;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final MappingCollector evsaRelFlowDto;
    public int label;
    /**
     * Value delivered when the coroutine resumes.
     */
    public Object result;

    public ResultContinuation(MappingCollector evsaRelFlowDto, Continuation continuation) {
        super(continuation);
        this.evsaRelFlowDto = evsaRelFlowDto;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.evsaRelFlowDto.emit(null, this);
    }
}
