/*
 * Publishes each OutOfDaysEnabled value it is given, null included, as LoadedState on
 * dismissChannel.
 */
package activedays2

import ir.lanrodor.core.model.OutOfDaysEnabled
import result.LoadedState

class OutOfDaysEnabledSaver(
    private val repository: ActiveDaysViewModel
) {
    suspend fun emit(value: OutOfDaysEnabled?) {
        repository.dismissChannel.emit(
            LoadedState(value)
        )
    }
}
