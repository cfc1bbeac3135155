/*
 * Holds the local fixed-replies source for EvsaRel data; the constructor rejects a null local or
 * remote source through Intrinsics before storing the local one.
 */
package app.evsarel;

import kotlin.jvm.internal.Intrinsics;

import repository.FixedRepliesApi;

public final class EvsaRelRepository {
    public final FixedRepliesApi localDataSource;

    public EvsaRelRepository(FixedRepliesApi localDataSource, EvsaRelSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "evsaRelLocalDataSource");
        Intrinsics.checkNotNullParameter(remoteDataSource, "evsaRelRemoteDataSource");
        this.localDataSource = localDataSource;
    }
}
