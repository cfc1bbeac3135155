package activehours2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveHours
import result.FailedState
import kotlinx.coroutines.withContext

class SaveActiveHoursTask(private val container: ActiveHoursViewModel,
                          private val activeHoursDto: ActiveHoursDto) {

    suspend fun execute() = withContext(container.ioDispatcher()) {

        runCatching {
            // Mapping runs inside runCatching, so a mapping failure is reported like a save
            // failure. A successful save emits nothing.
            container.activeHours.activeHoursSaver.save(activeHoursDto.mapToActiveHours())
        }.onFailure {
            container.eventChannel.emit(FailedState(null, it))
        }
    }
}
