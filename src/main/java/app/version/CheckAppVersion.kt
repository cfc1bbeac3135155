/*
 * Runs the app-version use case and emits the outcome on source.messages, as LoadedState with the
 * result or as FailedState carrying the caught throwable. runCatching also catches coroutine
 * cancellation.
 */
package app.version

import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadedState

internal class CheckAppVersion(
    private val scope: CoroutineScope,
    private val source: AppVersionViewModel,
) {
    suspend fun check() {
        runCatching {
            source.getAppVersionUseCase.execute()
        }.onSuccess { updateInfo ->
            source.messages.emit(LoadedState(updateInfo))
        }.onFailure {
            source.messages.emit(FailedState(null, it))

        }
    }

}
