/*
 * Keeps the remote DataSyncRepository; the constructor null-checks both sources, throwing
 * NullPointerException on null, but stores only the remote one.
 */
package datasync;

import kotlin.jvm.internal.Intrinsics;

public final class DataSyncRepository2 {

    public final DataSyncRepository remoteDataSource;

    public DataSyncRepository2(ReplyCacheSource dataSyncLocalDataSource, DataSyncRepository dataSyncRemoteDataSource) {
        Intrinsics.checkNotNullParameter(dataSyncLocalDataSource, "dataSyncLocalDataSource");
        Intrinsics.checkNotNullParameter(dataSyncRemoteDataSource, "dataSyncRemoteDataSource");
        this.remoteDataSource = dataSyncRemoteDataSource;
    }
}
