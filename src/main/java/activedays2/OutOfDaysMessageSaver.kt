/*
 * Publishes each OutOfDaysMessage it is given, null included, as LoadedState on saveChannel.
 */
package activedays2

import ir.lanrodor.core.model.OutOfDaysMessage
import result.LoadedState

class OutOfDaysMessageSaver(
    private val repository: ActiveDaysViewModel
) {
    suspend fun emit(value: OutOfDaysMessage?) {
        repository.saveChannel.emit(
            LoadedState(value)
        )
    }
}
