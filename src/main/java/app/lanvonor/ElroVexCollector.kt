/*
 * Emits one ElroVex as LoadedState on elroVexState; ReceiverFetchAction calls it once for each
 * value its flow produces.
 */
package app.lanvonor

import ir.lanrodor.core.model.ElroVex
import result.LoadedState

class ElroVexCollector(
    private val repository: ElroVexViewModel,
    private val receiver: ElroVex
) {
    suspend operator fun invoke() {
        repository.elroVexState.emit(LoadedState(receiver))
    }
}
