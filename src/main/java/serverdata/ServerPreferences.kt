package serverdata

import app.server.datastore.AppContextHolder
import app.server.datastore.ServerStore.serverDataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToServer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToServerDto
import ir.lanrodor.core.model.Server
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's reply server as kept in server.json.
 */
class ServerPreferences(private val appContextHolder: AppContextHolder) {
    fun getServer(): Flow<Server> = appContextHolder.context.serverDataStore.data.map { it.mapToServer() }

    suspend fun saveServer(server: Server) {
        val dto = server.mapToServerDto()
        appContextHolder.context.serverDataStore.updateData {
            it.copy(url = dto.url, headerKey = dto.headerKey, headerValue = dto.headerValue)
        }
    }
}
