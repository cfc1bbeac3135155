package app.menu3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state of a suspended MenuRemoteSource.updateMenu call. invokeSuspend records the result
 * and re-enters updateMenu with null and this object.
 */
public final class ReloadRemoteMenuContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MenuRemoteSource source;

    public ReloadRemoteMenuContinuation(MenuRemoteSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;

        // Resume execution by calling the suspending function on the source
        return source.updateMenu(null, this);
    }
}
