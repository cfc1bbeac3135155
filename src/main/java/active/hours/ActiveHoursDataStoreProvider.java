/*
 * Serves the stored active hours from the repository's local data source. It casts localDataSource
 * to ActiveHoursDataSource, resolves that source's delegated DataStore for its context, and wraps
 * the store's data flow in a MenuWithItemsState built with argument 5. getActiveHours returns that
 * same object cast to Flow.
 */
package active.hours;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.datastore.mapper.MenuWithItemsState;
import androidx.datastore.core.DataStore;

import kotlin.reflect.KProperty;

import app.schedule2.ScheduleRepository;

import app.schedule2.ActiveHoursDataSource;

import ir.lanrodor.core.model.ActiveHours;

public final class ActiveHoursDataStoreProvider {
    public final ScheduleRepository container;

    public ActiveHoursDataStoreProvider(ScheduleRepository scheduleRepository) {
        Intrinsics.checkNotNullParameter(scheduleRepository, "repository");
        this.container = scheduleRepository;
    }

    public final MenuWithItemsState getActiveHoursDataStore() {
        // Throws ClassCastException if the repository's local source is of another type.
        ActiveHoursDataSource storeHolder = (ActiveHoursDataSource) this.container.localDataSource;
        Context context = storeHolder.context;
        KProperty property = ActiveHoursDataSource.properties[0];
        // Resolves the delegated data store for this context and wraps its data flow
        Flow data = ((DataStore) storeHolder.dataStoreDelegate.getValue(context, property)).getData();
        return new MenuWithItemsState(data, 5);
    }

    // The name the view model's load job calls it by.
    public final Flow<ActiveHours> getActiveHours() {
        // Each call builds a new wrapper over the store's data flow; the cast works only when
        // MenuWithItemsState is itself a Flow.
        return (Flow) getActiveHoursDataStore();
    }
}
