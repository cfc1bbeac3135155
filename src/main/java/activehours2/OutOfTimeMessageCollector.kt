/*
 * Emits an out-of-time message, wrapped in LoadedState, on the view model's error channel.
 */
package activehours2

import ir.lanrodor.core.model.OutOfTimeMessage

import result.LoadedState

class OutOfTimeMessageCollector(private val repository: ActiveHoursViewModel) {
    suspend fun collect(data: OutOfTimeMessage) {
        repository.errorChannel.emit(LoadedState(data))
    }
}
