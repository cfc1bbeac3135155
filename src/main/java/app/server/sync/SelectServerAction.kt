/*
 * Publishes the given server to serverState, wrapped in a LoadedState, with no other processing.
 */
package app.server.sync

import ir.lanrodor.core.model.Server
import result.LoadedState

internal class SelectServerAction(
    private val repository: CallViewModel
) {
    suspend operator fun invoke(serverProfile: Server) {
        repository.serverState.emit(LoadedState(serverProfile))
    }
}
