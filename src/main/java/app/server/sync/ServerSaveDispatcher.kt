/*
 * Works as a suspend function taking a CoroutineScope, running SaveServerAction for the held dto
 * on the repository's IO dispatcher.
 */
package app.server.sync

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class ServerSaveDispatcher(
    private val repository: CallViewModel,
    private val dto: ServerDto,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller's scope is passed on, not the withContext scope.
        withContext(repository.ioDispatcher()) {
            SaveServerAction(scope, repository, dto).invoke()
        }
    }
}
