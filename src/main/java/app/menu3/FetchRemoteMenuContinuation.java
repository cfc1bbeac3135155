package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state of a suspended MenuRemoteSource.addMenuAndMenuItem call. Resuming stores the result
 * and calls that method again with null and this object.
 */
public final class FetchRemoteMenuContinuation extends ContinuationImpl {
    // Result storage for the coroutine
    public Object result;
    public int label;

    public final MenuRemoteSource source;


    public FetchRemoteMenuContinuation(MenuRemoteSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;

        // Resume execution by calling the suspending function on the source
        return source.addMenuAndMenuItem(null, this);
    }
}
