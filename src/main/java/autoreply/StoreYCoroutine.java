/*
 * Suspendable block that takes an Integer and stores it as the owning AutoReplyManager's
 * pendingReplyIndex. create copies the block and keeps the incoming value in argument.
 * invokeSuspend then writes that value through. invoke runs the body and always returns Unit, not
 * the body's result. A null argument leaves the index unchanged.
 */
package autoreply;

public final class StoreYCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object argument;
    public final AutoReplyManager owner;

    public StoreYCoroutine(AutoReplyManager autoReplyManager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = autoReplyManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        StoreYCoroutine storeYCoroutine = new StoreYCoroutine(this.owner, completion);
        storeYCoroutine.argument = obj;
        return storeYCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Integer, so any other type throws ClassCastException here.
        StoreYCoroutine storeYCoroutine = (StoreYCoroutine) create((Integer) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        storeYCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.argument;
        // Null is skipped: an argument of 3 sets pendingReplyIndex to 3, while null keeps the
        // previous value.
        if (num != null) {
            int intValue = num.intValue();
            AutoReplyManager autoReplyManager = this.owner;
            autoReplyManager.pendingReplyIndex = intValue;
        }
        return kotlin.Unit.INSTANCE;
    }
}
