/*
 * Publishes each ActiveDays value it is given, null included, as LoadedState on refreshChannel.
 */
package activedays2

import ir.lanrodor.core.model.ActiveDays
import result.LoadedState

class ActiveDaysSaver(
    private val repository: ActiveDaysViewModel
) {
    suspend fun emit(value: ActiveDays?) {
        repository.refreshChannel.emit(
            LoadedState(value)
        )
    }
}
