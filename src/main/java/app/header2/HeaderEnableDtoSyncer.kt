/*
 * Maps a header-enable DTO and passes it to the use-case provider's update on the IO dispatcher.
 * Any exception is emitted as a FailedState, and success emits nothing.
 */
package app.header2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderEnableDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToHeaderEnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.FailedState

class HeaderEnableDtoSyncer(
    private val component: HeaderViewModel,
    private val dto: HeaderEnableDto
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(component.ioDispatcher()){
            kotlin.runCatching {
                val enable = dto.mapToHeaderEnable()
                component.headerContainer.useCaseProvider.update(enable)
            }.exceptionOrNull()?.let {
                // Failures go to subtitleState, the flow that HeaderEnableSyncer fills with
                // LoadedState values, so observers of the enable value see the error there.
                component.subtitleState.emit(FailedState(null, it))
            }
        }
    }

}
