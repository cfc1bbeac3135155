/*
 * Stores an out-of-time message on the IO dispatcher. It maps the DTO with mapToOutOfTimeMessage
 * and hands the result to the repository behind the message saver.
 */
package activehours2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfTimeMessage
import result.FailedState
import kotlinx.coroutines.withContext

class SaveOutOfTimeMessageTask(private val container: ActiveHoursViewModel,
                               private val outOfTimeMessageDto: OutOfTimeMessageDto) : suspend (CoroutineScope) -> Unit {
    constructor(container: ActiveHoursViewModel, outOfTimeMessageDto: OutOfTimeMessageDto, continuation: Continuation<*>?) : this(container, outOfTimeMessageDto)

    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() = withContext(container.ioDispatcher()) {

        runCatching {
            container.activeHours.outOfTimeMessageSaver
                .repository
                .saveOutOfTimeMessage(outOfTimeMessageDto.mapToOutOfTimeMessage())
        }.onFailure {
            // Mapping or save exceptions become FailedState on errorChannel, the same channel
            // FetchOutOfTimeTask uses, and are not rethrown.
            container.errorChannel.emit(FailedState(null, it))
        }
    }
}
