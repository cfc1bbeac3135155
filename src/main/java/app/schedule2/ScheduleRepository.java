package app.schedule2;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ir.lanrodor.core.model.OutOfTimeMessage;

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

    /**
     * Returns COROUTINE_SUSPENDED when the store update suspends, and Unit otherwise. Any other
     * value that update returns is dropped.
     */
    public final Object saveOutOfTimeMessage(OutOfTimeMessage outOfTimeMessage, Continuation continuation) {
        // Only LocalDataSourceImpl works here; any other ActiveHoursLocalDataSource makes this
        // cast throw ClassCastException.
        LocalDataSourceImpl dataSource = (LocalDataSourceImpl) this.localDataSource;
        Context context = dataSource.context;
        // Index 2 must match the position of the message store's delegate in properties.
        KProperty property = LocalDataSourceImpl.properties[2];
        // writes the message through the store held by the third delegated property
        Object saveOutOfTimeMessage = ((DataStore) dataSource.outOfTimeMessageStore.getValue(context, property))
                .updateData(new OutOfTimeMessageMapper(outOfTimeMessage, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (saveOutOfTimeMessage != suspended) {
            saveOutOfTimeMessage = unit;
        }
        if (saveOutOfTimeMessage == suspended) {
            return saveOutOfTimeMessage;
        }
        return unit;
    }
}
