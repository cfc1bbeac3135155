package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspended MenuRemoteSource.addMenuItem call. On resume it keeps the result
 * and re-enters addMenuItem with null and itself.
 */
public final class SyncRemoteMenuContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MenuRemoteSource source;

    public SyncRemoteMenuContinuation(MenuRemoteSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;

        // Resume execution by calling the suspending function on the source
        return source.addMenuItem(null, this);
    }
}
