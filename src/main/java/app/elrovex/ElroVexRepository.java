package app.elrovex;

import app.elrovex.local.ElroVexLocalDataSource;
import app.checks.RuntimeChecks;

public final class ElroVexRepository {
    public final ElroVexLocalDataSource localDataSource;

    public ElroVexRepository(ElroVexLocalDataSource elroVexLocalDataSource, InboxRepository inboxRepositoryVar) {
        // Both arguments must be non-null, but only the local data source is kept.
        RuntimeChecks.checkParameterNotNull("activeElroVexLocalDataSource", elroVexLocalDataSource);
        RuntimeChecks.checkParameterNotNull("activeElroVexRemoteDataSource", inboxRepositoryVar);
        this.localDataSource = elroVexLocalDataSource;
    }
}
