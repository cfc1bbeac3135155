package reply2;

import gf.r_2;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ReplyCountDto;
import ir.lanrodor.core.model.ReplyCount;

import kf.e_2;

import mf.i_2;

// Suspend lambda that copies the given ReplyCountDto with the new reply count.
public final class ReplyCountUpdateContinuation extends i_2 implements rf.c_2 {
    public Object value;
    public final ReplyCount replyCount;

    public ReplyCountUpdateContinuation(final ReplyCount replyCount, final e_2 completion) {
        super(2, completion);
        this.replyCount = replyCount;
    }

    /**
     * Each invocation gets a fresh instance holding its own input value, so this instance's state
     * is never shared.
     */
    @Override
    public final e_2 create(final Object value, final e_2 completion) {
        final ReplyCountUpdateContinuation continuation = new ReplyCountUpdateContinuation(replyCount, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ReplyCountUpdateContinuation)create((ReplyCountDto)p1, (e_2)p2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        o4.b_2.H(o);
        // The value must be a ReplyCountDto, as invoke casts it. The result is a copy carrying the
        // count from replyCount.
        return ((ReplyCountDto)value).copy(replyCount.getReplyCount());
    }
}
