package app.session2;

import f4.Checks;
import zd.SalesMenuLocalDataSource;
import zd.SalesMenuRemoteDataSource;

public final class SalesMenuDataSources {
    public final SalesMenuLocalDataSource localDataSource;
    public final SalesMenuRemoteDataSource remoteDataSource;

    /**
     * Both sources are required. A null argument is rejected before either field is assigned.
     */
    public SalesMenuDataSources(SalesMenuLocalDataSource salesMenuLocalDataSource, SalesMenuRemoteDataSource salesMenuRemoteDataSource) {
        Checks.checkNotNull("localDataSource", salesMenuLocalDataSource);
        Checks.checkNotNull("remoteDataSource", salesMenuRemoteDataSource);
        this.localDataSource = salesMenuLocalDataSource;
        this.remoteDataSource = salesMenuRemoteDataSource;
    }
}
