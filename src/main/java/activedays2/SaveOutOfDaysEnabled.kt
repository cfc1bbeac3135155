/*
 * Stores the out-of-days enabled setting: the DTO is mapped to its domain form and passed to the
 * active-days container's use case, so a failure never propagates to the caller.
 */
package activedays2

import app.settings2.OutOfDaysEnabledMapper
import activedays2.ActiveDaysViewModel as AppServices
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfDaysEnabled
import kotlinx.coroutines.CoroutineScope
import result.FailedState

class SaveOutOfDaysEnabled(private val scope: CoroutineScope, private val repository: AppServices, private val dto: OutOfDaysEnabledDto) {
    suspend fun save() {
        runCatching {
            repository.activeDaysContainer.setOutOfDaysEnabledUseCase(dto.mapToOutOfDaysEnabled())
        }.onFailure {
            // The caught throwable is reported on dismissChannel, not on saveChannel as the
            // message save does.
            repository.dismissChannel.emit(FailedState(null, it))
        }

    }
}
