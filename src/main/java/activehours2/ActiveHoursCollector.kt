/*
 * Emits each received active-hours value, wrapped in LoadedState, on the view model's event
 * channel.
 */
package activehours2

import ir.lanrodor.core.model.ActiveHours

import result.LoadedState

class ActiveHoursCollector(private val repository: ActiveHoursViewModel) {

    suspend fun collect(response: ActiveHours) {
        repository.eventChannel.emit(LoadedState(response))
    }
}
