/*
 * Maps the stored DTO to a LanvoNor and saves it through the repository, reporting any thrown
 * error as a FailedState with no data.
 */
package app.lanvonor

import app.lanvonor.LanvoNorViewModel as SyncClick
import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToLanvoNor
import result.FailedState

class SaveLanvoNor(
    private val scope: CoroutineScope,
    private val clickHandler: SyncClick,
    private val lanvoNorDto: LanvoNorDto
) {
    suspend operator fun invoke() {
        // Mapping runs inside runCatching too, so a mapping error is reported the same way;
        // success emits nothing.
        scope.runCatching {
            clickHandler.dataSynContainer.lanvoNorRepository.saveLanvoNor(
                lanvoNorDto.mapToLanvoNor()
            )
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
