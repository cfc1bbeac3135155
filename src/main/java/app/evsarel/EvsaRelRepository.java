package app.evsarel;

import nullchecks.NullChecks;

import api.FixedRepliesApi;

/**
 * Repository for fixed replies.
 */
public final class EvsaRelRepository {
    public final FixedRepliesApi localDataSource;

    public EvsaRelRepository(FixedRepliesApi localDataSource, EvsaRelSource remoteDataSource) {
        // A null local or remote source fails construction.
        NullChecks.checkParameter("evsaRelLocalDataSource", localDataSource);
        NullChecks.checkParameter("evsaRelRemoteDataSource", remoteDataSource);
        this.localDataSource = localDataSource;
    }
}
