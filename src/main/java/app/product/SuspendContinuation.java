/*
 * Keeps the suspended state of ProductUseCase.execute: the use case, fields for values kept
 * between resumptions, and a resume label.
 */
package app.product;

import util.result.Result;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProductUseCase this$0;
    public ProductUseCase L$0;
    public Result L$1;
    public ProductUseCase L$2;
    public int label;
    public Object result;

    public SuspendContinuation(ProductUseCase useCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value in result, then calls execute again with this same object so
        // the use case continues from the state kept here.
        return this.this$0.execute(this);
    }
}
