/*
 * Saves and reads the schedule settings kept in three DataStores on the device. Each method casts
 * the local data source to ActiveHoursDataSource and obtains a store from one of its delegated
 * properties, chosen by index in properties: 0 for active hours, 1 for the out-of-time flag, 2 for
 * the out-of-time message. Saves run DataStore.updateData with a mapper that replaces the stored
 * value outright, and return either the suspension marker or Unit, never the written data.
 */
package app.schedule2;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ir.lanrodor.core.model.OutOfTimeMessage;
import ir.lanrodor.core.model.ActiveHours;
import ir.lanrodor.core.model.OutOfTimeEnabled;

import app.datastore.mapper.MenuWithItemsState;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import local.ActiveHoursLocalDataSource;

import kotlin.reflect.KProperty;

public final class ScheduleRepository {

    public final ActiveHoursLocalDataSource localDataSource;

    public ScheduleRepository(ActiveHoursLocalDataSource activeHoursLocalDataSource, ActiveHoursRemoteDataSource activeHoursRemoteDataSource) {
        Intrinsics.checkNotNullParameter(activeHoursLocalDataSource, "activeHoursLocalDataSource");
        Intrinsics.checkNotNullParameter(activeHoursRemoteDataSource, "activeHoursRemoteDataSource");
        this.localDataSource = activeHoursLocalDataSource;
    }

    public final Object saveOutOfTimeMessage(OutOfTimeMessage outOfTimeMessage, Continuation continuation) {
        // Throws ClassCastException if the injected local source is not an ActiveHoursDataSource.
        ActiveHoursDataSource dataSource = (ActiveHoursDataSource) this.localDataSource;
        Context context = dataSource.context;
        KProperty property = ActiveHoursDataSource.properties[2];
        // writes the message through the store held by the third delegated property
        Object saveOutOfTimeMessage = ((DataStore) dataSource.outOfTimeMessageStore.getValue(context, property))
                .updateData(new OutOfTimeMessageMapper(outOfTimeMessage, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Traced: if updateData finishes at once, it returns the new data, a non-marker object,
        // which becomes Unit; if it suspends, the marker is returned so the caller suspends and
        // resumes later.
        if (saveOutOfTimeMessage != suspended) {
            saveOutOfTimeMessage = unit;
        }
        if (saveOutOfTimeMessage == suspended) {
            return saveOutOfTimeMessage;
        }
        return unit;
    }

    // The active hours and the out-of-time flag are written the same way, through the first and
    // second delegated stores.
    public final Object saveActiveHours(ActiveHours activeHours, Continuation continuation) {
        ActiveHoursDataSource dataSource = (ActiveHoursDataSource) this.localDataSource;
        Object result = ((DataStore) dataSource.dataStoreDelegate.getValue(dataSource.context, ActiveHoursDataSource.properties[0]))
                .updateData(new ActiveHoursMapper(activeHours, null), continuation);
        // Same outcome as saveOutOfTimeMessage, written as one conditional.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object saveOutOfTimeEnabled(OutOfTimeEnabled outOfTimeEnabled, Continuation continuation) {
        ActiveHoursDataSource dataSource = (ActiveHoursDataSource) this.localDataSource;
        Object result = ((DataStore) dataSource.outOfTimeEnableStore.getValue(dataSource.context, ActiveHoursDataSource.properties[1]))
                .updateData(new OutOfTimeEnabledMapper(outOfTimeEnabled, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The stored out-of-time message as OutOfTimeMessage values; the message is kept on the device
     * only, so the language does not change what is read.
     */
    public final Flow<OutOfTimeMessage> getOutOfTimeMessage(String language) {
        ActiveHoursDataSource dataSource = (ActiveHoursDataSource) this.localDataSource;
        // Uses the same store, index 2, that saveOutOfTimeMessage writes, so a save shows up on
        // this flow.
        Flow data = ((DataStore) dataSource.outOfTimeMessageStore.getValue(dataSource.context, ActiveHoursDataSource.properties[2])).getData();
        return (Flow) new MenuWithItemsState(data, 7);
    }
}
