/*
 * Provides a Context extension property that gives a DataStore of ServerDto, stored in a file
 * named server.json.
 */
package app.server.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ServerSerializer

internal object ServerStore {
    /**
     * The dataStore delegate returns the same instance on each access, and ServerSerializer is
     * given a default ServerDto.
     */
    val Context.serverDataStore: DataStore<ServerDto> by dataStore(
        "server.json", serializer = ServerSerializer(
            ServerDto()
        )
    )
}
