/*
 * Holds the suspended state of PurchaseRepository.fetchPurchases. When resumed, invokeSuspend
 * stores the value in result and re-enters fetchPurchases with null arguments and this
 * continuation, so the call can go on from its saved label.
 */
package app.purchase3;

public final class PurchaseFirstContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PurchaseRepository store;

    public PurchaseFirstContinuation(PurchaseRepository store, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return store.fetchPurchases(null, null, this);
    }
}
