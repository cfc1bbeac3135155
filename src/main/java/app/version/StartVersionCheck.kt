/*
 * Emits LoadingState first, then runs CheckAppVersion on the view model's IO dispatcher, so
 * collectors see loading before the outcome.
 */
package app.version

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

internal class StartVersionCheck(
    private val source: AppVersionViewModel,
) {
    suspend fun start(scope: CoroutineScope) {
        source.messages.emit(LoadingState.INSTANCE)
        withContext(source.ioDispatcher()) {
            CheckAppVersion(scope, source).check()
        }
    }
}
