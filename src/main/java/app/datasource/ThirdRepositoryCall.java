package app.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link RemoteAuthRepository#registerWithGmail}.
 */
public final class ThirdRepositoryCall extends ContinuationImpl {
    /**
     * Step registerWithGmail has reached; invokeSuspend sets its sign bit before each re-entry.
     */
    public int label;
    public Object result;
    public final RemoteAuthRepository repository;

    public ThirdRepositoryCall(RemoteAuthRepository remoteAuthRepository, Continuation continuation) {
        super(continuation);
        this.repository = remoteAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so registerWithGmail can pick up the value it was waiting for.
        this.result = obj;
        // The sign bit tells the suspending call to resume with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.registerWithGmail(null, this);
    }
}
