/*
 * Immutable holder that pairs the sales-menu local and remote data sources; both are required.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import datasource.SalesMenuLocalDataSource;
import datasource.SalesMenuRemoteDataSource;

public final class SalesMenuDataSources {
    public final SalesMenuLocalDataSource localDataSource;
    public final SalesMenuRemoteDataSource remoteDataSource;

    public SalesMenuDataSources(SalesMenuLocalDataSource salesMenuLocalDataSource, SalesMenuRemoteDataSource salesMenuRemoteDataSource) {
        // Each check throws, naming the parameter, before any field is assigned, so no holder is
        // returned with a missing source.
        Intrinsics.checkNotNullParameter(salesMenuLocalDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(salesMenuRemoteDataSource, "remoteDataSource");
        this.localDataSource = salesMenuLocalDataSource;
        this.remoteDataSource = salesMenuRemoteDataSource;
    }
}
