/*
 * Stores the out-of-days message: the DTO is mapped to its domain form and passed to the
 * active-days container's use case, and any exception is caught and emitted as a FailedState on
 * saveChannel.
 */
package activedays2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfDaysMessage
import kotlinx.coroutines.CoroutineScope
import activedays2.ActiveDaysViewModel as AppServices
import result.FailedState

class SaveOutOfDaysMessage(
    private val scope: CoroutineScope,
    private val repository: AppServices,
    private val dto: OutOfDaysMessageDto,
) {
    suspend fun save() {
        runCatching {
            repository.activeDaysContainer.setOutOfDaysMessageUseCase(dto.mapToOutOfDaysMessage())
        }.onFailure {
            repository.saveChannel.emit(FailedState(null, it))
        }
    }
}
