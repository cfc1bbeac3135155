/*
 * Holds the resume state for a suspended ReplyCountStepper.step call: resuming stores the result,
 * sets the sign bit of label and re-enters step with a null first argument and this object.
 */
package reply2;

import kotlin.coroutines.Continuation;

import reply.ReplyCountStepper;

// Continuation of ReplyCountStepper.step.
public final class ReplyCountStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ReplyCountStepper owner;

    public ReplyCountStepContinuation(final ReplyCountStepper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.step(null, this);
    }
}
