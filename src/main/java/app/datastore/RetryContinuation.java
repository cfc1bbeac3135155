/*
 * Continuation that MappingCollector.emit resumes through. invokeSuspend stores the result, sets
 * the top bit of label with Integer.MIN_VALUE as a resumed flag, and then calls emit again with
 * itself.
 */
package app.datastore;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public RetryContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
