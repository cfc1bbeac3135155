package serverdata

import app.server.datastore.AppContextHolder

/**
 * Saves the server that server replies go to (the server reply screen's save).
 */
class RemoteDataSource(val contextHolder: AppContextHolder) {
    val preferences = ServerPreferences(contextHolder)
}
