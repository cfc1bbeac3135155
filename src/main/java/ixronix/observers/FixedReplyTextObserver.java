/*
 * Writes the fixed reply text from every emitted ResultState into txtFixedReply on the
 * HomeFragment, whatever the state's kind.
 */
package ixronix.observers;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHomeBinding;

import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.core.model.EvsaRel;

import result.ResultState;

/**
 * کالبک نمایش پیام پاسخ ثابت در رابط کاربری.
 *
 * @see HomeFragment
 */
public final class FixedReplyTextObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The state emitted for this run, set by create.
     */
    public Object result;
    public final HomeFragment fragment;

    public FixedReplyTextObserver(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * A new observer per emission, bound to the same fragment, with the value stored in result.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        FixedReplyTextObserver observer = new FixedReplyTextObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object continuation) {
        return ((FixedReplyTextObserver) create((ResultState) user, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        final ResultState user = (ResultState) result;
        // checkNotNull throws a NullPointerException if the view binding is already gone when a
        // state arrives.
        FragmentHomeBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // The state type is not checked, so a loading or failed state with null data sets the text
        // to null, which leaves the TextView empty.
        EvsaRel replies = (EvsaRel) user.getData();
        String str = replies != null ? replies.getReply() : null;
        binding.txtFixedReply.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}
