/*
 * Holds the resume state of a suspended MappingCollector.emit; on resumption it keeps the incoming
 * value in result, marks label, and calls emit again with a null value and this frame.
 */
package app.evsarel;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationWithLabel extends ContinuationImpl {
    public final MappingCollector evsaRelFlowDto;
    public int label;
    /**
     * Most recent value passed to invokeSuspend.
     */
    public Object result;

    public ResultContinuationWithLabel(MappingCollector evsaRelFlowDto, Continuation continuation) {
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
