/*
 * Continuation for SalesMenuRemoteDataSourceImpl.getProducts: on resume it stores the value in
 * result and re-enters getProducts with two zeros and this object.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoStep32 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SalesMenuRemoteDataSourceImpl this$0;

    public RepoStep32(SalesMenuRemoteDataSourceImpl salesMenuRemoteDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = salesMenuRemoteDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns label 3 into 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProducts(0, 0, this);
    }
}
