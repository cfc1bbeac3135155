/*
 * Keeps an ElroVexLocalDataSource in a public final field, so callers can use it directly.
 */
package app.elrovex;

import app.elrovex.local.ElroVexLocalDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class ElroVexRepository {
    public final ElroVexLocalDataSource localDataSource;

    /**
     * A null value for either argument makes checkNotNullParameter throw before any field is set.
     */
    public ElroVexRepository(ElroVexLocalDataSource elroVexLocalDataSource, InboxRepository inboxRepositoryVar) {
        Intrinsics.checkNotNullParameter(elroVexLocalDataSource, "activeElroVexLocalDataSource");
        Intrinsics.checkNotNullParameter(inboxRepositoryVar, "activeElroVexRemoteDataSource");
        this.localDataSource = elroVexLocalDataSource;
    }
}
