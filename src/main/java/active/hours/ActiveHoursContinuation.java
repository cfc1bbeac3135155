/*
 * Holds the suspended state of GetOutOfTimeMessageUseCase.invoke: the use case itself, two saved
 * locals, a resume label and the last result. Resuming hands control back to that same invoke.
 */
package active.hours;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActiveHoursContinuation extends ContinuationImpl {
    public GetOutOfTimeMessageUseCase L$0;
    public String L$1;
    public int label;
    public Object result;
    public final GetOutOfTimeMessageUseCase this$0;

    public ActiveHoursContinuation(GetOutOfTimeMessageUseCase getOutOfTimeMessageUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = getOutOfTimeMessageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering invoke with null and false, so the saved
        // state travels in this object rather than in the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, false, this);
    }
}
