/*
 * Wraps the app-version remote data source. The constructor throws Kotlin's null-check exception
 * if either the local or the remote data source is null, then keeps just the remote one.
 */
package appversion;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionRepository {
    public final AppVersionRemoteDataSource remoteDataSource;

    public AppVersionRepository(AppVersionLocalDataSource appVersionLocalDataSource, AppVersionRemoteDataSource appVersionRemoteDataSource) {
        Intrinsics.checkNotNullParameter(appVersionLocalDataSource, "appVersionLocalDataSource");
        Intrinsics.checkNotNullParameter(appVersionRemoteDataSource, "appVersionRemoteDataSource");
        this.remoteDataSource = appVersionRemoteDataSource;
    }
}
