package autoreply;

import app.contacts.MessageBundle;

public final class LoadAutoReplyCoroutine extends mf.i_2 implements rf.c_2 {
    public final MessageBundle source;

    public LoadAutoReplyCoroutine(MessageBundle messageBundle, kf.e_2 continuation) {
        super(2, continuation);
        this.source = messageBundle;
    }

    @Override
    public final kf.e_2 create(Object obj, kf.e_2 continuation) {
        // The first argument is ignored; each call gets a fresh instance bound to the same bundle.
        return new LoadAutoReplyCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAutoReplyCoroutine) create((gi.y_2) obj, (kf.e_2) obj2)).invokeSuspend(gf.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(obj);
        // The coroutine's result is whatever load() returns, with no suspension point here.
        return this.source.load();
    }
}
