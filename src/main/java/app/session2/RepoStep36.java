/*
 * Continuation for SalesMenuRemoteDataSourceImpl.getShippingCost: on resume it keeps the value in
 * result and re-enters the method with 0 and this object.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoStep36 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SalesMenuRemoteDataSourceImpl this$0;

    public RepoStep36(SalesMenuRemoteDataSourceImpl salesMenuRemoteDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = salesMenuRemoteDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is added, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getShippingCost(0, this);
    }
}
