package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended MenuRemoteSource.deleteMenuItem call. invokeSuspend records the
 * result, then calls deleteMenuItem with null and this.
 */
public final class SaveRemoteMenuContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MenuRemoteSource source;

    public SaveRemoteMenuContinuation(MenuRemoteSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;

        // Resume execution by calling the suspending function on the source
        return source.deleteMenuItem(null, this);
    }
}
