/*
 * Holds the resume state for a suspended ReplyCountRepository.updateReplyCount call: resuming
 * stores the result, sets the sign bit of label and re-enters updateReplyCount with this object.
 */
package reply2;

import kotlin.coroutines.Continuation;

// Continuation of ReplyCountRepository.updateReplyCount.
public final class ReplyCountFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ReplyCountRepository owner;

    public ReplyCountFetchContinuation(final ReplyCountRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateReplyCount(0L, this);
    }
}
