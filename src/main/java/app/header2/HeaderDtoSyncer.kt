/*
 * Writes one header DTO through the repository on the IO dispatcher and reports only failures. A
 * mapping or update exception becomes a FailedState on headerState, and a successful update emits
 * nothing.
 */
package app.header2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.FailedState

class HeaderDtoSyncer(
    private val component: HeaderViewModel,
    private val dto: HeaderDto
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(component.ioDispatcher()){
            // The mapping sits inside runCatching too, so a DTO that fails to map is reported on
            // headerState rather than thrown to the caller.
            kotlin.runCatching {
                val header = dto.mapToHeader()
                val response = component.headerContainer.repositoryProvider.update(header)
                response
            }.exceptionOrNull()?.let {
                component.headerState.emit(FailedState(null, it))
            }
        }
    }

}
