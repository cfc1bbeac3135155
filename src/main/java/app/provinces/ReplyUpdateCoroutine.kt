/*
 * Loads the remotely selected provinces, adds those flagged isSelected to the view model's
 * selectedProvinces, and emits the raw result on stateFlow.
 */
package app.provinces

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData
import util.result.SuccessResult

class ReplyUpdateCoroutine(private val owner : ProvincesViewModel,
    continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = owner.getSelectedUseCase.repository.remoteDataSource.getSelectedProvinces()
        // The provinces chosen before start ticked, so saving keeps them.
        ((result as? SuccessResult)?.value as? ProvinceData)?.data?.filter { it.isSelected }
            ?.let { owner.selectedProvinces.addAll(it) }
        // The result is emitted whatever its type; a failure or a non-ProvinceData value adds
        // nothing to selectedProvinces.
        owner.stateFlow.emit(result)
    }
}
