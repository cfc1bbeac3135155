/*
 * Suspendable block that returns the result of the owning AutoReplyManager's getAutoReplyUseCase.
 * invoke uses create to copy the block for the given continuation, then runs the body at once.
 * There is no suspension point, so the use case result comes straight back. throwOnFailure
 * rethrows a failed resume value before the use case is called.
 */
package autoreply;

public final class LoadHighPriorityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final AutoReplyManager owner;

    public LoadHighPriorityCoroutine(AutoReplyManager autoReplyManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = autoReplyManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadHighPriorityCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadHighPriorityCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.owner.getAutoReplyUseCase.invoke();
    }
}
