package app.activedays;

public final class LoadContinuation extends mf.c_2 {
    public OutOfDaysUseCase useCase;
    public String key;
    public Object result;
    public int label;
    public final OutOfDaysUseCase owner;

    public LoadContinuation(OutOfDaysUseCase loadUseCase, kf.e_2 continuation) {
        super(continuation);
        this.owner = loadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call, and the null and false arguments are passed
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getActiveDays(null, false, this);
    }
}
