package app.network.store

import android.app.Application
import app.datastore.DataStoreProvider
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.AllNetworksSerializer

class NetworksDataStore(private val context: Application, allNetworkSerializer: AllNetworksSerializer) :
    DataStoreProvider {

    /**
     * Backed by the file all-networks.json, encoded and decoded by the given
     * AllNetworksSerializer.
     */
    private val dataStore = androidx.datastore.dataStore(
        fileName = "all-networks.json",
        serializer = allNetworkSerializer,
    )
}
