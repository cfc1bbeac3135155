package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspended MenuRemoteSource.getAllMenuAndMenuItem call. That method takes only
 * the continuation, so resuming passes this alone.
 */
public final class UpdateRemoteMenuContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MenuRemoteSource source;

    public UpdateRemoteMenuContinuation(MenuRemoteSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;

        // Resume execution by calling the suspending function on the source
        return source.getAllMenuAndMenuItem(this);
    }
}
