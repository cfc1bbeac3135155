/*
 * Continuation that keeps OutOfDaysUseCase.getActiveDays's state between suspensions; resuming
 * stores the result, sets the top bit of label to mark a resume, and re-enters getActiveDays with
 * itself.
 */
package app.activedays;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OutOfDaysUseCase useCase;
    public String key;
    public Object result;
    public int label;
    public final OutOfDaysUseCase owner;

    public LoadContinuation(OutOfDaysUseCase loadUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = loadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getActiveDays(null, false, this);
    }
}
