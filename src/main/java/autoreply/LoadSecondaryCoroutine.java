package autoreply;

public final class LoadSecondaryCoroutine extends mf.i_2 implements rf.c_2 {
    public final AutoReplyManager owner;

    public LoadSecondaryCoroutine(AutoReplyManager autoReplyManager, kf.e_2 continuation) {
        super(2, continuation);
        this.owner = autoReplyManager;
    }

    @Override
    public final kf.e_2 create(Object obj, kf.e_2 continuation) {
        // The first argument is ignored; every call builds a new instance bound to the same
        // manager.
        return new LoadSecondaryCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSecondaryCoroutine) create((gi.y_2) obj, (kf.e_2) obj2)).invokeSuspend(gf.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(obj);
        // Returns the active-hours use case's result directly, with no suspension inside this
        // block.
        return this.owner.getActiveHoursUseCase.invoke();
    }
}
