package app.subscription;

import kf.e_2;

public final class ResumeContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final SubscriptionDateFetcher owner;

    public ResumeContinuation(SubscriptionDateFetcher subscriptionDateFetcher, e_2 completion) {
        super(completion);
        this.owner = subscriptionDateFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSubscriptionExpirationDate(this);
    }
}
