/*
 * Saved state for a suspended UserActionLogger.logAction call. Resuming it stores the value, sets
 * the top bit of label and calls logAction again with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserActionLogger owner;

    public ContinuationWrapper(UserActionLogger repositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = repositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logAction(null, this);
    }
}
