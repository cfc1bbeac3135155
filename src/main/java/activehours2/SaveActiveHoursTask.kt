/*
 * Saves an active-hours DTO through the active-hours saver on the IO dispatcher, after mapping it
 * to its domain form with mapToActiveHours. Nothing is emitted on success. An exception from
 * mapping or saving is caught and sent as FailedState on eventChannel rather than thrown to the
 * caller.
 */
package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveHours
import result.FailedState
import kotlinx.coroutines.withContext

class SaveActiveHoursTask(private val container: ActiveHoursViewModel,
                          private val activeHoursDto: ActiveHoursDto) : suspend (CoroutineScope) -> Unit {
    constructor(container: ActiveHoursViewModel, activeHoursDto: ActiveHoursDto, continuation: Continuation<*>?) : this(container, activeHoursDto)

    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() = withContext(container.ioDispatcher()) {

        runCatching {
            container.activeHours.activeHoursSaver.save(activeHoursDto.mapToActiveHours())
        }.onFailure {
            container.eventChannel.emit(FailedState(null, it))
        }
    }
}
