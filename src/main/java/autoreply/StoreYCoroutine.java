package autoreply;

/**
 * Two-argument suspend block that records an Integer as the manager's pending reply index.
 */
public final class StoreYCoroutine extends mf.i_2 implements rf.c_2 {
    public Object argument;
    public final AutoReplyManager owner;

    public StoreYCoroutine(AutoReplyManager autoReplyManager, kf.e_2 completion) {
        super(2, completion);
        this.owner = autoReplyManager;
    }

    @Override
    public final kf.e_2 create(Object obj, kf.e_2 completion) {
        StoreYCoroutine storeYCoroutine = new StoreYCoroutine(this.owner, completion);
        storeYCoroutine.argument = obj;
        return storeYCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer or null; any other type throws ClassCastException.
        StoreYCoroutine storeYCoroutine = (StoreYCoroutine) create((Integer) obj, (kf.e_2) obj2);
        gf.r_2 unit = gf.r_2.a;
        // The result of invokeSuspend is ignored and unit is always returned.
        storeYCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(obj);
        Integer num = (Integer) this.argument;
        // A null argument leaves pendingReplyIndex unchanged.
        if (num != null) {
            int intValue = num.intValue();
            AutoReplyManager autoReplyManager = this.owner;
            autoReplyManager.pendingReplyIndex = intValue;
        }
        return gf.r_2.a;
    }
}
