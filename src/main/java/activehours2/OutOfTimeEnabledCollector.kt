/*
 * Emits each out-of-time-enabled value, wrapped in LoadedState, on the view model's navigation
 * channel.
 */
package activehours2

import ir.lanrodor.core.model.OutOfTimeEnabled

import result.LoadedState

class OutOfTimeEnabledCollector(private val repository: ActiveHoursViewModel) {

    suspend fun collect(response: OutOfTimeEnabled) {
        repository.navigationChannel.emit(LoadedState(response))
    }

}
