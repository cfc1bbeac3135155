package serverdata

import app.server.datastore.AppContextHolder
import app.server.datastore.ServerStore.serverDataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToServer
import ir.lanrodor.core.model.Server
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The server that server replies go to, as stored in server.json; an empty Server until one is
 * saved.
 */
class GetServerUseCase(val appContextHolder: AppContextHolder) {
    val preferences = ServerPreferences(appContextHolder)

    operator fun invoke(): Flow<Server> =
        appContextHolder.context.serverDataStore.data.map { it.mapToServer() }
}
