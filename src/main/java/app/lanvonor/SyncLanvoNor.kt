/*
 * Starts a LanvoNor sync: it emits LoadingState, then runs LoadLanvoNor on the IO dispatcher.
 */
package app.lanvonor

import app.lanvonor.LanvoNorViewModel as SyncClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class SyncLanvoNor(
    private val clickHandler: SyncClick
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Emitted first, so observers see loading before any LoadedState or FailedState.
        clickHandler.inputEvent.emit(
            LoadingState.INSTANCE
        )
        withContext(clickHandler.ioDispatcher()) {
            LoadLanvoNor(scope, clickHandler).invoke()
        }
    }
}
