/*
 * Requests the out-of-days message for key, passing the current isOutOfDaysDefault flag. Each
 * emitted message goes to saveChannel through OutOfDaysMessageSaver. A request that throws becomes
 * FailedState on saveChannel.
 */
package activedays2

import kotlinx.coroutines.CoroutineScope
import result.FailedState

class OutOfDaysDefaultUpdater(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel,
    private val key: String
) {
    suspend fun update() {
        val result = kotlin.runCatching {
            // The flag is read before it is set to true below, so the use case gets the previous
            // value.
            val daysMessage = repository.scope.value.isOutOfDaysDefault
            repository.activeDaysContainer.getOutOfDaysMessageUseCase.getActiveDays(key, daysMessage)
        }
        if (result.isSuccess) {
            // The flag is set only when the request returned without throwing, and before
            // collecting. An exception during collect is outside runCatching and propagates.
            repository.scope.value.isOutOfDaysDefault = true
            result.getOrThrow().collect(OutOfDaysMessageSaver(repository)::emit)
        }
        result.exceptionOrNull()?.let {
            repository.saveChannel.emit(
                FailedState(null, it)
            )
        }
    }
}
