/*
 * Reads and writes three settings kept in DataStore: the out-of-days message, its enabled flag and
 * the active days. Writes go through updateData with a mapper that swaps the stored DTO for the
 * mapped model. Reads wrap a store's data flow in MenuWithItemsState. Every method casts the
 * injected holder to SettingsDataStores and fetches the store from that object's context, so the
 * holder has to be of that type.
 */
package app.settings2;

import app.datastore.mapper.MenuWithItemsState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import datasource.DataStoreHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ir.lanrodor.core.model.ActiveDays;
import ir.lanrodor.core.model.OutOfDaysEnabled;
import ir.lanrodor.core.model.OutOfDaysMessage;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class OutOfDaysRepository {
    /**
     * Declared as a DataStoreHolder, but each method downcasts it to SettingsDataStores.
     */
    public final DataStoreHolder localDataSource;

    public OutOfDaysRepository(DataStoreHolder dataStoreHolder, ActiveDaysRemoteDataSource activeDaysRemoteDataSource) {
        Intrinsics.checkNotNullParameter(dataStoreHolder, "activeDaysLocalDataSource");
        Intrinsics.checkNotNullParameter(activeDaysRemoteDataSource, "activeDaysRemoteDataSource");
        this.localDataSource = dataStoreHolder;
    }

    public final Object saveOutOfDays(OutOfDaysMessage outOfDaysMessage, Continuation continuation) {
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.localDataSource;
        Object result = settingsDataStores.getDataStoreOutOfDaysMessage(settingsDataStores.context).updateData(new OutOfDaysMessageMapper(outOfDaysMessage, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // When updateData suspends, it returns COROUTINE_SUSPENDED, which is passed back so the
        // caller's coroutine waits. A finished result, the newly written DTO, is replaced by Unit.
        return result == coroutineSingletons ? result : unit;
    }

    /**
     * The stored message; language only picks the default text the use case writes first.
     */
    public final Flow<OutOfDaysMessage> getOutOfDays(String language) {
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.localDataSource;
        return (Flow) new MenuWithItemsState(settingsDataStores.getDataStoreOutOfDaysMessage(settingsDataStores.context).getData(), 4);
    }

    public final Flow<OutOfDaysEnabled> getOutOfDaysEnabled() {
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.localDataSource;
        // Wraps the same store that saveOutOfDaysEnabled writes, passing 3 to MenuWithItemsState
        // where the message flow passes 4.
        return (Flow) new MenuWithItemsState(settingsDataStores.getDataStoreOutOfBririDex(settingsDataStores.context).getData(), 3);
    }

    public final Object saveActiveDays(ActiveDays activeDays, Continuation continuation) {
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.localDataSource;
        // Unlike the other two save methods, this one writes to the store returned by
        // getDataStore. A suspension is passed back as is, and a finished update becomes Unit.
        Object result = settingsDataStores.getDataStore(settingsDataStores.context).updateData(new ActiveDaysMapper(activeDays, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object saveOutOfDaysEnabled(OutOfDaysEnabled outOfDaysEnabled, Continuation continuation) {
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.localDataSource;
        Object result = settingsDataStores.getDataStoreOutOfBririDex(settingsDataStores.context).updateData(new OutOfDaysEnabledMapper(outOfDaysEnabled, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
