/*
 * Stores the out-of-time enabled setting on the IO dispatcher. It maps the DTO with
 * mapToOutOfTimeEnabled and passes the result to the repository behind the enabled saver.
 */
package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfTimeEnabled
import result.FailedState
import kotlinx.coroutines.withContext

class SaveOutOfTimeEnabledTask(private val container: ActiveHoursViewModel,
                               private val outOfTimeEnabledDto: OutOfTimeEnabledDto) : suspend (CoroutineScope) -> Unit {
    constructor(container: ActiveHoursViewModel, outOfTimeEnabledDto: OutOfTimeEnabledDto, continuation: Continuation<*>?) : this(container, outOfTimeEnabledDto)

    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() = withContext(container.ioDispatcher()) {

        runCatching {
            container.activeHours.outOfTimeEnabledSaver
                .repository
                .saveOutOfTimeEnabled(outOfTimeEnabledDto.mapToOutOfTimeEnabled())
        }.onFailure {
            // Failures from mapping or saving are caught and reported as FailedState on
            // navigationChannel, so invoke returns normally even when the save fails.
            container.navigationChannel.emit(FailedState(null, it))
        }
    }
}
