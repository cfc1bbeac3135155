package app.activedays;

import android.content.Context;

import app.settings2.OutOfDaysRepository;

import app.settings2.SettingsDataStores;

import app.datastore.mapper.y_2;

import xf.s_2;

public final class ActiveDaysStoreProvider {
    public final OutOfDaysRepository repository;

    public ActiveDaysStoreProvider(OutOfDaysRepository outOfDaysRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outOfDaysRepository, "repository");
        this.repository = outOfDaysRepository;
    }

    public final y_2 provideDataStore() {
        // The local source must be a SettingsDataStores, or this cast throws ClassCastException.
        SettingsDataStores settingsDataStores = (SettingsDataStores) this.repository.localDataSource;
        Context context = settingsDataStores.context;
        // Index 0 selects the property for the active-days store, while RepositoryProvider id 0
        // reads index 1.
        s_2 property = SettingsDataStores.delegatedProperties[0];
        return new y_2(((s0.i_2) settingsDataStores.activeDaysDataStore.e(context, property)).a(), 2);
    }
}
