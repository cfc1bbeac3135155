package app.subscription;

import f4.e_2;

public final class RemoteRepository {
    public final SubscriptionDateFetcher remoteDataSource;

    /**
     * Both arguments pass through k, but only the remote source is kept.
     */
    public RemoteRepository(ConfigLocalSource configLocalSource, SubscriptionDateFetcher subscriptionDateFetcher) {
        e_2.k("localDataSource", configLocalSource);
        e_2.k("remoteDataSource", subscriptionDateFetcher);
        this.remoteDataSource = subscriptionDateFetcher;
    }
}
