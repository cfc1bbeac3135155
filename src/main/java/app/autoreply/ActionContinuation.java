/*
 * Continuation that carries ReplyCollector.emit's state across suspensions; on resume it stores
 * the result, sets label's top bit to signal a resume, and calls emit again with itself.
 */
package app.autoreply;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ReplyCollector L$0;
    public Object result;
    public int label;
    public final ReplyCollector owner;

    public ActionContinuation(ReplyCollector collectAutoReplyHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collectAutoReplyHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
