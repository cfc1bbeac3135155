/*
 * Declares three proto DataStore delegates as Context extension properties, each tied to its own
 * file name and serializer, which callers reach within this instance's scope, as in
 * context.dataStore. DataStore allows one active instance per file in a process, and each object
 * of this class creates its own delegates, so one object should serve the whole process.
 */
package app.settings2

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import datasource.DataStoreHolder
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveDaysSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfBririDexSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfDaysMessageSerializer

internal class SettingsDataStores(
    @JvmField val context: Application,
    activeDaysSerializer: ActiveDaysSerializer,
    outOfBririDexSerializer: OutOfBririDexSerializer,
    outOfDaysMessageSerializer: OutOfDaysMessageSerializer
) : DataStoreHolder {
    val Context.dataStore by dataStore(
        "active-days.json",
        activeDaysSerializer
    )
    val Context.dataStoreOutOfBririDex by dataStore(
        "out-of-days-enable.json",
        outOfBririDexSerializer
    )
    val Context.dataStoreOutOfDaysMessage by dataStore(
        "out-of-days-message.json",
        outOfDaysMessageSerializer
    )
}
