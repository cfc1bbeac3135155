/*
 * Lets fetchSubscriptionExpirationDate resume after it suspends, by re-entering that method with
 * this object.
 */
package app.subscription;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionDateFetcher owner;

    public ResumeContinuation(SubscriptionDateFetcher subscriptionDateFetcher, Continuation completion) {
        super(completion);
        this.owner = subscriptionDateFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so the re-entered method reuses
        // its state instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSubscriptionExpirationDate(this);
    }
}
