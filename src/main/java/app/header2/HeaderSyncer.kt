/*
 * Publishes LoadingState on headerState, then collects the header flow for "fa" on the IO
 * dispatcher. Each emission's header field is unwrapped into a LoadedState.
 */
package app.header2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import result.LoadedState
import result.LoadingState

class HeaderSyncer(private val component: HeaderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This emission runs before the dispatcher switch, so observers see loading even if
        // obtaining the flow then fails.
        component.headerState.emit(LoadingState.INSTANCE)
        withContext(component.ioDispatcher()){
            kotlin.runCatching {
                component.headerContainer.headerUseCase.provideHeaderUseCase("fa")
            }.getOrNull()?.collectLatest {header ->
                 component.headerState.emit(LoadedState(header.header!!))
            }
        }
    }

}
