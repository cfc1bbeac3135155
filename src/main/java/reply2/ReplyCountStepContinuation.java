package reply2;

import kf.e_2;

import reply.ReplyCountStepper;

// Continuation of ReplyCountStepper.step.
public final class ReplyCountStepContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final ReplyCountStepper owner;

    public ReplyCountStepContinuation(final ReplyCountStepper owner, final e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption, so step can tell it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.step(null, this);
    }
}
