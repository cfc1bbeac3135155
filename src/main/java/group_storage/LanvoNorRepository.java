/*
 * Thin repository that exposes LanvoNor values held by the local groups data source. The remote
 * repository argument is null-checked but not kept, so every read goes to local storage.
 */
package group_storage;

import datasource.GroupsEnableLocalDataSource;

import ir.lanrodor.core.model.LanvoNor;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class LanvoNorRepository {
    public final GroupsEnableLocalDataSource localDataSource;

    public LanvoNorRepository(GroupsEnableLocalDataSource lanvoNorLocalDataSource, InboxRepository inboxRepository) {
        Intrinsics.checkNotNullParameter(lanvoNorLocalDataSource, "lanvoNorLocalDataSource");
        Intrinsics.checkNotNullParameter(inboxRepository, "lanvoNorRemoteDataSource");
        this.localDataSource = lanvoNorLocalDataSource;
    }

    /**
     * A cold Flow from the data source; nothing is read until a caller collects it.
     */
    public final Flow<LanvoNor> getLanvoNor() {
        return localDataSource.getLanvoNor();
    }
}
