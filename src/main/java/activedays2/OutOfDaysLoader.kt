/*
 * Obtains the out-of-days-enabled flow and sends each value to dismissChannel via
 * OutOfDaysEnabledSaver. If obtaining the flow throws, FailedState goes to dismissChannel instead.
 */
package activedays2

import kotlinx.coroutines.CoroutineScope
import result.FailedState

class OutOfDaysLoader(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel
) {
    suspend fun load() {
        val result = kotlin.runCatching { repository.activeDaysContainer.getOutOfDaysEnabledUseCase.invoke() }
        if (result.isSuccess) {
            // Only obtaining the flow is guarded. An exception raised while collecting propagates
            // to the caller.
            result.getOrThrow().collect(OutOfDaysEnabledSaver(repository)::emit)
        }
        result.exceptionOrNull()?.let {
            repository.dismissChannel.emit(
                FailedState(null, it)
            )
        }
    }
}
