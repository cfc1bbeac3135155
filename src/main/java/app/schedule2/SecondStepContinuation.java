/*
 * Resumption point for a suspended MappingCollector.emit: it keeps the resumed result, flags
 * state, and re-enters emit with a null value and this continuation.
 */
package app.schedule2;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {

    public Object result;

    /**
     * Once resumed the top bit is set, so a state of 2 reads as 0x80000002.
     */
    public int state;

    public final MappingCollector source;

    public SecondStepContinuation(MappingCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call before re-entering emit
        state |= 0x80000000;
        return source.emit(null, this);

    }
}
