/*
 * Fetches the LanvoNor flow and collects it, forwarding values through CollectLanvoNor, or emits a
 * FailedState if fetching throws.
 */
package app.lanvonor

import app.lanvonor.LanvoNorViewModel as SyncClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import result.FailedState

class LoadLanvoNor(
    private val scope: CoroutineScope,
    private val clickHandler: SyncClick
) {
    suspend operator fun invoke() {
        // Only the getLanvoNor call is guarded; errors thrown while collecting propagate to the
        // caller.
        scope.runCatching {
            clickHandler.dataSynContainer.lanvoNorRestUseCase.getLanvoNor()
        }.onSuccess {
            it.collectLatest(CollectLanvoNor(clickHandler)::invoke)
        }.onFailure {
            clickHandler.inputEvent.emit(
                FailedState(
                    null,
                    it
                )
            )
        }
    }
}
