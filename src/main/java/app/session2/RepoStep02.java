/*
 * Continuation for n1.SuspendingCall.execute: on resume it saves the value in result and calls
 * execute on the held instance, passing null as the first argument.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoStep02 extends ContinuationImpl {
    public Object result;
    public int label;
    public final n1.SuspendingCall this$0;

    public RepoStep02(n1.SuspendingCall suspendingCall, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 only, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
