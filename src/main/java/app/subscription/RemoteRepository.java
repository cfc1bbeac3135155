/*
 * Keeps the subscription date fetcher for later calls. The local config source is only checked for
 * null and is not stored.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepository {
    public final SubscriptionDateFetcher remoteDataSource;

    public RemoteRepository(ConfigLocalSource configLocalSource, SubscriptionDateFetcher subscriptionDateFetcher) {
        Intrinsics.checkNotNullParameter(configLocalSource, "localDataSource");
        Intrinsics.checkNotNullParameter(subscriptionDateFetcher, "remoteDataSource");
        this.remoteDataSource = subscriptionDateFetcher;
    }
}
