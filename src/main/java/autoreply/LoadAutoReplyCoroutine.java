/*
 * Suspendable block that, when run in a coroutine scope, returns whatever MessageBundle.load()
 * gives. invoke uses create to build a fresh copy bound to the given continuation, then runs its
 * body at once. The body never suspends, so the result of load is returned directly to the caller.
 * A failed resume value is rethrown by throwOnFailure before load is reached.
 */
package autoreply;

import app.contacts.MessageBundle;

public final class LoadAutoReplyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MessageBundle source;

    public LoadAutoReplyCoroutine(MessageBundle messageBundle, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = messageBundle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadAutoReplyCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAutoReplyCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.source.load();
    }
}
