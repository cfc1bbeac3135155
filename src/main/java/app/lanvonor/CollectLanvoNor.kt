/*
 * Wraps each LanvoNor it receives in a LoadedState and emits that to the view model's inputEvent.
 */
package app.lanvonor

import app.lanvonor.LanvoNorViewModel as SyncClick
import ir.lanrodor.core.model.LanvoNor
import result.LoadedState

class CollectLanvoNor(
    private val clickHandler: SyncClick
) {
    suspend operator fun invoke(lanvoNor: LanvoNor) {
        clickHandler.inputEvent.emit(
            LoadedState(
                lanvoNor
            )
        )
    }
}
