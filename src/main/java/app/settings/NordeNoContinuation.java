/*
 * Suspension state for MappingCollector.emit: it records the resumed result and calls emit again
 * with itself, so that call carries on from where it stopped.
 */
package app.settings;

import app.datastore.mapper.MappingCollector;

public final class NordeNoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final MappingCollector owner;
    public Object result;

    public NordeNoContinuation(MappingCollector collector, kotlin.coroutines.Continuation mContinuation) {
        super(mContinuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as already resumed, the usual coroutine convention
        // by which emit tells a re-entry from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
