/*
 * Wraps each received NordeNo in LoadedState and emits it on the view model's channel.
 */
package app.nordeno

import ir.lanrodor.core.model.NordeNo
import result.LoadedState

internal class NordeNoEmitter(
    private val deps: HoursViewModel,
) {
    suspend operator fun invoke(hours: NordeNo) {
        deps.channel.emit(LoadedState(hours))
    }
}
