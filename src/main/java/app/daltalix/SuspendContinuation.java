/*
 * A continuation that, when resumed, stores the result, sets the sign bit of flags and calls
 * owner.emit again with null and itself, returning whatever emit returns.
 */
package app.daltalix;

import collector.ShopSettingsCollector;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShopSettingsCollector owner;
    public Object result;
    public int flags;

    public SuspendContinuation(ShopSettingsCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
