package app.schedule2

import android.content.Context
import androidx.datastore.dataStore
import local.ActiveHoursLocalDataSource
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveHoursSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeEnableSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeMessageSerializer

class ActiveHoursDataSource(
    val context: Context,
    activeHoursSerializer: ActiveHoursSerializer,
    outOfTimeEnableSerializer: OutOfTimeEnableSerializer,
    outOfTimeMessageSerializer: OutOfTimeMessageSerializer
) : ActiveHoursLocalDataSource {
    /**
     * Each store keeps its own file name, because DataStore allows only one active instance per
     * file in a process.
     */
    val Context.dataStore by dataStore(
        "active-hours.json",
        activeHoursSerializer
    )
    val Context.dataStoreOutOfTimeEnable by dataStore(
        "out-of-time-enable.json",
        outOfTimeEnableSerializer
    )
    val Context.dataStoreOutOfTimeMessage by dataStore(
        "out-of-time-message.json",
        outOfTimeMessageSerializer
    )
}
