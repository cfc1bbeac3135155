package reply2;

import kf.e_2;

// Continuation of ReplyCountRepository.updateReplyCount.
public final class ReplyCountFetchContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final ReplyCountRepository owner;

    public ReplyCountFetchContinuation(final ReplyCountRepository owner, final e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption, so updateReplyCount can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.updateReplyCount(0L, this);
    }
}
