package ixronix.observers;

import binding.AutoReplyFragmentBinding;

import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.core.model.EvsaRel;

import result.ResultState;

/**
 * کالبک نمایش پیام پاسخ ثابت در رابط کاربری.
 *
 * @see HomeFragment
 */
public final class FixedReplyTextObserver extends mf.i_2 implements rf.c_2 {

    public Object result;
    public final HomeFragment fragment;

    public FixedReplyTextObserver(HomeFragment fragment, kf.e_2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * Each emission gets a fresh instance that keeps the fragment and stores the emitted state in
     * result, where invokeSuspend reads it.
     */
    @Override
    public final kf.e_2 create(Object value, kf.e_2 $completion) {
        FixedReplyTextObserver observer = new FixedReplyTextObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    @Override
    public final Object invoke(final Object user, final Object continuation) {
        return ((FixedReplyTextObserver) create((ResultState) user, (kf.e_2) continuation)).invokeSuspend(gf.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        lf.a_2 $result = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(p1);
        final ResultState user = (ResultState) result;
        AutoReplyFragmentBinding binding = fragment.binding;
        f4.e_2.h(binding);
        // This runs for every state, not only loaded ones. When the data is null the reply falls
        // back to null and the text view is set to null.
        EvsaRel replies = (EvsaRel) user.getData();
        String str = replies != null ? replies.getReply() : null;
        binding.txtFixedReply.setText(str);
        return gf.r_2.a;
    }
}
