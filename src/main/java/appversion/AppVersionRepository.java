package appversion;

import checks.Intrinsics;

public final class AppVersionRepository {
    public final AppVersionRemoteDataSource remoteDataSource;

    /**
     * Both arguments are null-checked, but only the remote source is kept as a field.
     */
    public AppVersionRepository(AppVersionLocalDataSource appVersionLocalDataSource, AppVersionRemoteDataSource appVersionRemoteDataSource) {
        Intrinsics.checkParameterNotNull("appVersionLocalDataSource", appVersionLocalDataSource);
        Intrinsics.checkParameterNotNull("appVersionRemoteDataSource", appVersionRemoteDataSource);
        this.remoteDataSource = appVersionRemoteDataSource;
    }
}
