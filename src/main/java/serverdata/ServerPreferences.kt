/*
 * Reads and writes the server held in the context's serverDataStore, converting between the stored
 * ServerDto and the Server model.
 */
package serverdata

import app.server.datastore.AppContextHolder
import app.server.datastore.ServerStore.serverDataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToServer
import app.server.datastore.ServerMappingLambda
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto
import ir.lanrodor.core.model.Server
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's reply server as kept in server.json.
 */
class ServerPreferences(private val appContextHolder: AppContextHolder) {
    /**
     * Every emission of the store is mapped, so collectors also see each later save.
     */
    fun getServer(): Flow<Server> = appContextHolder.context.serverDataStore.data.map { it.mapToServer() }

    suspend fun saveServer(server: Server) {
        // DataStore's updateData applies the cast transform to the current ServerDto and stores
        // what it returns.
        appContextHolder.context.serverDataStore.updateData(ServerMappingLambda(server, null) as suspend (ServerDto) -> ServerDto)
    }
}
