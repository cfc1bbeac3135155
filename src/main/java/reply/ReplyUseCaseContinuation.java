/*
 * Continuation for ReplyUseCase.execute: on resume it saves the result, sets the sign bit of label
 * and calls execute again with itself, passing null as the first argument.
 */
package reply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReplyUseCaseContinuation extends ContinuationImpl {
    public Object result;
    public final ReplyUseCase this$0;
    public int label;

    public ReplyUseCaseContinuation(ReplyUseCase replyUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = replyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
