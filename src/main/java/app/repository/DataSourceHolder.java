package app.repository;

import checks.NullChecks;

public final class DataSourceHolder {

    public final UserActionLogger repository;

    public DataSourceHolder(GeneralLocalDataSource generalLocalDataSource, UserActionLogger generalRemoteDataSource) {
        NullChecks.checkParameterNotNull("generalLocalDataSource", generalLocalDataSource);
        NullChecks.checkParameterNotNull("generalRemoteDataSource", generalRemoteDataSource);
        // Both arguments must be non-null, but only the second is stored as repository.
        this.repository = generalRemoteDataSource;

    }
}
