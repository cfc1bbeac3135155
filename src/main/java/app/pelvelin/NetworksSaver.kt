/*
 * Maps the DTO to the domain model and saves it through the use cases, emitting a failed state to
 * uiState only on error; success emits nothing.
 */
package app.pelvelin

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToAllNetworks
import kotlinx.coroutines.CoroutineScope
import result.FailedState

class NetworksSaver(
    private val scope: CoroutineScope,
    private val repo: NetworkItemsViewModel,
    private val networkDto: AllNetworksDto
) {
    suspend fun save() {
        val result = runCatching {
            repo.containerUseCases.saveNetworks(networkDto.mapToAllNetworks())
        }
        if (result.isFailure) {
            // exceptionOrNull is non-null whenever isFailure holds, so this block always runs on
            // failure.
            result.exceptionOrNull()?.let { e ->
                repo.uiState.emit(FailedState(null, e))
            }
        }
    }
}
