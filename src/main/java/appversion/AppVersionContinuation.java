/*
 * Holds the suspended state of AppVersionRemoteDataSource.fetchAppVersion. When resumed, it stores
 * the outcome in result, sets the top bit of label and calls fetchAppVersion again with itself as
 * the continuation.
 */
package appversion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AppVersionContinuation extends ContinuationImpl {
    public Object result;
    public final AppVersionRemoteDataSource owner;
    public int label;

    public AppVersionContinuation(AppVersionRemoteDataSource appVersionRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.owner = appVersionRemoteDataSource;
    }

    @Override // continuation.ContinuationBase
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAppVersion(this);
    }
}
