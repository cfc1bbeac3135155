/*
 * Suspending block that shows a toast for a string resource id in TestAutoAnsweringFragment. Each
 * call to invoke makes a fresh instance through create, which stores the id in messageId, and then
 * runs the body at once. The body never suspends, so invoke always returns Unit.
 */
package app.autoreply;

import ir.lanrodor.businessrobotandroid.presentation.test_auto_answering.TestAutoAnsweringFragment;

import app.utils.CommonUtils;

public final class ShowMessageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TestAutoAnsweringFragment fragment;

    public ShowMessageContinuation(TestAutoAnsweringFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShowMessageContinuation showMessageContinuation = new ShowMessageContinuation(this.fragment, continuation);
        // The argument must be a Number; its int value becomes this instance's messageId, so each
        // invocation keeps its own id.
        showMessageContinuation.messageId = ((Number) obj).intValue();
        return showMessageContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ShowMessageContinuation showMessageContinuation = (ShowMessageContinuation) create(Integer.valueOf(i), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showMessageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // messageId is read as a string resource id; requireContext throws IllegalStateException
        // when the fragment is not attached.
        CommonUtils.INSTANCE.makeToast(this.fragment.requireContext(), this.fragment.getString(this.messageId), 0).show();
        return kotlin.Unit.INSTANCE;
    }

    public int messageId;
}
