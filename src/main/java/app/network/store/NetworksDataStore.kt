/*
 * Persists the AllNetworks model in a DataStore backed by the file all-networks.json, with the
 * given serializer handling the DTO form. Reads give a Flow that maps each stored DTO to
 * AllNetworks. Writes go through an update transform. The store getter reads the delegate with the
 * application context and the property reference kept in the companion's delegates array. The
 * delegate creates the DataStore on first read and returns that same instance afterwards.
 */
package app.network.store

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import app.datastore.DataStoreProvider
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.AllNetworksSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToAllNetworks
import ir.lanrodor.core.model.AllNetworks
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NetworksDataStore(@JvmField val context: Application, allNetworkSerializer: AllNetworksSerializer) :
    DataStoreProvider {

    @JvmField val dataStore: ReadOnlyProperty<Context, DataStore<AllNetworksDto>> = androidx.datastore.dataStore(
        fileName = "all-networks.json",
        serializer = allNetworkSerializer,
    )

    /**
     * The KProperty argument comes from delegates[0], so that array must keep at least one element
     * or this getter throws.
     */
    private val store: DataStore<AllNetworksDto>
        get() = dataStore.getValue(context, delegates[0])

    override fun getAllNetworks(): Flow<AllNetworks> = store.data.map { it.mapToAllNetworks() }

    override suspend fun setAllNetworks(allNetworks: AllNetworks) {
        // DataStore runs the transform as one atomic read-modify-write and then writes its
        // returned DTO to the file.
        store.updateData(NetworksCopyLambda(allNetworks, null) as suspend (AllNetworksDto) -> AllNetworksDto)
    }

    companion object {
        /** The property the data store delegate is read for. */
        @JvmField
        val delegates: Array<KProperty<*>> = arrayOf(NetworksDataStore::dataStore)
    }
}
