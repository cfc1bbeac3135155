/*
 * Resumption point for MappingCollector.emit. When resumed, it saves the result, sets the sign bit
 * of label to mark a resumed call, and re-enters emit with this continuation.
 */
package app.datastore;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public ActionContinuation(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
