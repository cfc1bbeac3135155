/*
 * Repository that keeps only the local header provider.
 */
package app.header;

import kotlin.jvm.internal.Intrinsics;

import app.provider.HeaderProvider;

/**
 * Holds the header data sources.
 *
 * @param headerLocalDataSource the local header datasource.
 */
public final class HeaderRepository {

    public final HeaderProvider localDataSource;

    public HeaderRepository(HeaderProvider headerLocalDataSource, HeaderRemoteDataSource headerRemoteDataSource) {
        // Both sources must be non-null or Intrinsics throws, even though the remote one is not
        // stored.
        Intrinsics.checkNotNullParameter(headerLocalDataSource, "headerLocalDataSource");
        Intrinsics.checkNotNullParameter(headerRemoteDataSource, "headerRemoteDataSource");
        this.localDataSource = headerLocalDataSource;
    }
}
