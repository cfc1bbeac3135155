package app.datasource;

import archive.ArchiveConfig;

public final class DataSourcesHolder {
    public final ArchiveConfig remoteDataSource;

    public DataSourcesHolder(ArchiveConfig archiveConfig, ArchiveLocalSource archiveLocalSource) {
        f4.e_2.k("registerRemoteDataSource", archiveConfig);
        f4.e_2.k("registerLocalDataSource", archiveLocalSource);
        // Only the archive config is kept; the local source argument is never stored.
        this.remoteDataSource = archiveConfig;
    }
}
