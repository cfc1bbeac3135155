package app.schedule2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import local.ActiveHoursLocalDataSource
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveHoursSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeEnableSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeMessageSerializer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActiveHoursDataSource(
    @JvmField val context: Context,
    activeHoursSerializer: ActiveHoursSerializer,
    outOfTimeEnableSerializer: OutOfTimeEnableSerializer,
    outOfTimeMessageSerializer: OutOfTimeMessageSerializer
) : ActiveHoursLocalDataSource {
    /**
     * Each store keeps its own file name, because DataStore allows only one active instance per
     * file in a process. The repository and the use cases read each delegate with its entry of
     * [properties].
     */
    @JvmField val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<ActiveHoursDto>> = dataStore(
        "active-hours.json",
        activeHoursSerializer
    )
    @JvmField val outOfTimeEnableStore: ReadOnlyProperty<Context, DataStore<OutOfTimeEnabledDto>> = dataStore(
        "out-of-time-enable.json",
        outOfTimeEnableSerializer
    )
    @JvmField val outOfTimeMessageStore: ReadOnlyProperty<Context, DataStore<OutOfTimeMessageDto>> = dataStore(
        "out-of-time-message.json",
        outOfTimeMessageSerializer
    )

    companion object {
        /** The properties the delegates are read for: active hours, out-of-time enabled, message. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            ActiveHoursDataSource::dataStoreDelegate,
            ActiveHoursDataSource::outOfTimeEnableStore,
            ActiveHoursDataSource::outOfTimeMessageStore
        )
    }
}
