/*
 * Exposes the stored ActiveDays as a Flow by opening the DataStore held by the repository's
 * settings data source and wrapping its data stream in a MenuWithItemsState; invoke only delegates
 * to provideDataStore.
 */
package app.activedays;

import android.content.Context;

import app.settings2.OutOfDaysRepository;

import app.settings2.SettingsDataStores;

import app.datastore.mapper.MenuWithItemsState;

import ir.lanrodor.core.model.ActiveDays;

import kotlinx.coroutines.flow.Flow;

public final class ActiveDaysStoreProvider {
    public final OutOfDaysRepository repository;

    public ActiveDaysStoreProvider(OutOfDaysRepository outOfDaysRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outOfDaysRepository, "repository");
        this.repository = outOfDaysRepository;
    }

    public final Flow<ActiveDays> provideDataStore() {
        // The cast requires localDataSource to be a SettingsDataStores, otherwise it throws
        // ClassCastException.
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.repository.localDataSource;
        Context context = settingsDataStores.context;
        return (Flow) new MenuWithItemsState(settingsDataStores.getDataStore(context).getData(), 2);
    }

    public final Flow<ActiveDays> invoke() {
        return provideDataStore();
    }
}
