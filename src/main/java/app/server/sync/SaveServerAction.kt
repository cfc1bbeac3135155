/*
 * Maps the held ServerDto to a server and saves it through the repository's preferences.
 */
package app.server.sync

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToServer
import kotlinx.coroutines.CoroutineScope
import result.FailedState

internal class SaveServerAction(
    private val scope: CoroutineScope,
    private val repository: CallViewModel,
    private val dto: ServerDto
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            val server = dto.mapToServer()
            repository.saveServerUseCase.preferences.saveServer(server)
        }.onFailure {
            // Errors from mapping or saving are not rethrown; serverState observers receive them
            // as a FailedState with no data.
            repository.serverState.emit(FailedState(null, it))
        }
    }
}
