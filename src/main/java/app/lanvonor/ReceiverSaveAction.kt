/*
 * Saves an ElroVexDto as the receiver. It emits LoadingState, maps the DTO to ElroVex and passes
 * the result to saveReceiverUseCase; a thrown error becomes FailedState on elroVexState.
 */
package app.lanvonor

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToElroVex
import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadingState

class ReceiverSaveAction(
    private val repository: ElroVexViewModel,
    private val scope: CoroutineScope,
    private val dto: ElroVexDto
) {
    suspend operator fun invoke() {
        repository.elroVexState.emit(LoadingState.INSTANCE)
        val result = runCatching {
            // The mapping also runs inside runCatching, so a failing mapToElroVex is reported the
            // same way as a failing setReceiver.
            repository.elroVexUseCase.saveReceiverUseCase.setReceiver(dto.mapToElroVex())
        }
        // On success nothing further is emitted here after LoadingState.
        result.onFailure {
            repository.elroVexState.emit(FailedState(null, it))
        }
    }
}
