/*
 * Keeps the archive configuration as the remote data source. The constructor rejects a null
 * configuration or a null local source, but it stores only the configuration.
 */
package app.datasource;

import archive.ArchiveConfig;

public final class DataSourcesHolder {
    public final ArchiveConfig remoteDataSource;

    public DataSourcesHolder(ArchiveConfig archiveConfig, ArchiveLocalSource archiveLocalSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(archiveConfig, "registerRemoteDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(archiveLocalSource, "registerLocalDataSource");
        this.remoteDataSource = archiveConfig;
    }
}
