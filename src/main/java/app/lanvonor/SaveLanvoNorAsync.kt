/*
 * Runs SaveLanvoNor on the view model's IO dispatcher, suspending until the save finishes.
 */
package app.lanvonor

import app.lanvonor.LanvoNorViewModel as SyncClick
import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDto
import kotlinx.coroutines.withContext

class SaveLanvoNorAsync(
    private val clickHandler: SyncClick,
    private val lanvoNorDto: LanvoNorDto
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(clickHandler.ioDispatcher()) {
            // SaveLanvoNor uses the scope only as the runCatching receiver.
            SaveLanvoNor(scope, clickHandler, lanvoNorDto).invoke()
        }
    }
}
