/*
 * Holds resume state for a suspending emit on a MappingCollector: invokeSuspend stores the
 * delivered value, sets the label's sign bit to mark a resume rather than a fresh call, and
 * re-enters emit with this same object.
 */
package app.contact;

import kotlin.coroutines.Continuation;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector source;

    public ContactSuspendContinuation(MappingCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
