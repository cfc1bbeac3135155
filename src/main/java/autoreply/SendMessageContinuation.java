/*
 * Keeps the state of AutoReplyManager.makeReplyWithHeader while that method is suspended. result
 * holds the resumed value, and message, reply and argument are slots for the method's own use.
 * invokeSuspend sets label's sign bit and re-enters the method with this object, passing null for
 * both other parameters.
 */
package autoreply;

import ir.lanrodor.core.model.Message;
import ir.lanrodor.core.model.Reply;

public final class SendMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object argument;
    public Message message;
    public final AutoReplyManager owner;
    public Reply reply;
    public Object result;
    public int label;

    public SendMessageContinuation(AutoReplyManager autoReplyManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = autoReplyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.makeReplyWithHeader(null, null, this);
    }
}
