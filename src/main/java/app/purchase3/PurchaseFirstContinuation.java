package app.purchase3;

public final class PurchaseFirstContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final PurchaseRepository store;

    public PurchaseFirstContinuation(PurchaseRepository store, kf.e_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchPurchases through this continuation, which carries the saved label and the
        // result just delivered.
        return store.fetchPurchases(null, null, this);
    }
}
