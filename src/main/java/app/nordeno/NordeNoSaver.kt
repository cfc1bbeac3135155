/*
 * Maps the held NordeNoDto with mapToNordeNo and saves it via nordeNoUseCases; success emits
 * nothing, while an exception from either step becomes a FailedState on the channel.
 */
package app.nordeno

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToNordeNo
import kotlinx.coroutines.CoroutineScope
import result.FailedState

internal class NordeNoSaver(
    private val collector: CoroutineScope,
    private val deps: HoursViewModel,
    private val dto: NordeNoDto,
) {
    suspend operator fun invoke() {
        // update DataStore
        runCatching {
            deps.nordeNoUseCases.saveNordeNo(dto.mapToNordeNo())
        }.onFailure { deps.channel.emit(FailedState(null, it)) }
    }
}
