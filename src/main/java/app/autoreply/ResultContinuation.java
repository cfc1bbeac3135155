/*
 * Continuation holding AutoReplyHandler.buildAutoReply's state between suspensions, with seven
 * Object slots L$0 to L$6 for saved values. Resuming stores the result, sets label's top bit to
 * mark a resume, and re-enters buildAutoReply with itself.
 */
package app.autoreply;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object result;
    public int label;
    public final AutoReplyHandler owner;

    public ResultContinuation(AutoReplyHandler autoReplyHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = autoReplyHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildAutoReply(null, this);
    }
}
