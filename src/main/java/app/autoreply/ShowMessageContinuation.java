package app.autoreply;

import ir.lanrodor.businessrobotandroid.presentation.test_auto_answering.TestAutoAnsweringFragment;

import toast.ToastMaker;

public final class ShowMessageContinuation extends mf.i_2 implements rf.c_2 {
    public final TestAutoAnsweringFragment fragment;

    public ShowMessageContinuation(TestAutoAnsweringFragment fragment, kf.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kf.e_2 create(Object obj, kf.e_2 continuation) {
        ShowMessageContinuation showMessageContinuation = new ShowMessageContinuation(this.fragment, continuation);
        // Any boxed number is accepted and narrowed to int. It must be a string resource id.
        showMessageContinuation.messageId = ((Number) obj).intValue();
        return showMessageContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        kf.e_2 continuation = (kf.e_2) obj2;
        ShowMessageContinuation showMessageContinuation = (ShowMessageContinuation) create(Integer.valueOf(i), continuation);
        gf.r_2 unit = gf.r_2.a;
        showMessageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(obj);
        // requireContext throws when the fragment is detached, and getString throws for an id that
        // is not a string resource.
        ToastMaker.make(this.fragment.requireContext(), this.fragment.getString(this.messageId), 0, 24).show();
        return gf.r_2.a;
    }

    public int messageId;
}
