/*
 * Two-argument suspend lambda that returns a copy of a ReplyCountDto carrying the captured
 * ReplyCount's count. invoke calls create to build a fresh instance bound to the DTO, then runs
 * invokeSuspend on that instance, so the receiving object is never mutated.
 */
package reply2;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ReplyCountDto;
import ir.lanrodor.core.model.ReplyCount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspend lambda that copies the given ReplyCountDto with the new reply count.
public final class ReplyCountUpdateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final ReplyCount replyCount;

    public ReplyCountUpdateContinuation(final ReplyCount replyCount, final Continuation completion) {
        super(2, completion);
        this.replyCount = replyCount;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each call gets its own instance, so concurrent invocations share only the captured
        // replyCount and never the bound value.
        final ReplyCountUpdateContinuation continuation = new ReplyCountUpdateContinuation(replyCount, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The first argument must be a ReplyCountDto, or the cast throws ClassCastException before
        // any work is done.
        return ((ReplyCountUpdateContinuation)create((ReplyCountDto)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if o carries a failure; the path through invoke passes Unit.INSTANCE, so
        // nothing is thrown there.
        kotlin.ResultKt.throwOnFailure(o);
        return ((ReplyCountDto)value).copy(replyCount.getReplyCount());
    }
}
