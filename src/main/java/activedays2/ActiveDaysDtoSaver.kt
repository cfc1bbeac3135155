/*
 * Maps the held dto to ActiveDays and passes it to setActiveDaysUseCase. If either step throws, a
 * FailedState is published on refreshChannel. A successful save publishes nothing.
 */
package activedays2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveDays
import kotlinx.coroutines.CoroutineScope
import result.FailedState

class ActiveDaysDtoSaver(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel,
    private val dto: ActiveDaysDto
) {
    suspend fun save() {
        // The mapping is inside runCatching, so a bad dto is reported the same way as a failing
        // use case.
        val result = kotlin.runCatching {
            val activeDays = dto.mapToActiveDays()
            repository.activeDaysContainer
                .setActiveDaysUseCase
                .invoke(activeDays)
        }
        result.exceptionOrNull()?.let {
            repository.refreshChannel.emit(
                FailedState(null, it)
            )
        }
    }

}
