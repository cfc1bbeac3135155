package app.settings2;

import app.datastore.mapper.RepositoryHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import datasource.DataStoreHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ir.lanrodor.core.model.OutOfDaysMessage;

import kotlin.jvm.internal.Intrinsics;

public final class OutOfDaysRepository {
    public final DataStoreHolder localDataSource;

    /**
     * The remote source is only null-checked and never stored. The local one must be a
     * SettingsDataStores, or saveOutOfDays throws ClassCastException.
     */
    public OutOfDaysRepository(DataStoreHolder dataStoreHolder, ActiveDaysRemoteDataSource activeDaysRemoteDataSource) {
        Intrinsics.checkNotNullParameter(dataStoreHolder, "activeDaysLocalDataSource");
        Intrinsics.checkNotNullParameter(activeDaysRemoteDataSource, "activeDaysRemoteDataSource");
        this.localDataSource = dataStoreHolder;
    }

    public final Object saveOutOfDays(OutOfDaysMessage outOfDaysMessage, Continuation continuation) {
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.localDataSource;
        Object result = ((RepositoryHolder) settingsDataStores.outOfDaysMessageStore.getValue(settingsDataStores.context, SettingsDataStores.properties[2])).updateData(new OutOfDaysMessageMapper(outOfDaysMessage, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Passes COROUTINE_SUSPENDED up when updateData suspended. Otherwise it reports Unit and
        // drops updateData's result.
        return result == coroutineSingletons ? result : unit;
    }
}
