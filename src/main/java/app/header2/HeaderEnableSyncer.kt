/*
 * Marks subtitleState as loading, then on the IO dispatcher collects the header-enable flow and
 * republishes each value as LoadedState. The call suspends for as long as that flow keeps
 * emitting.
 */
package app.header2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import result.LoadedState
import result.LoadingState

class HeaderEnableSyncer(private val component: HeaderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        component.subtitleState.emit(LoadingState.INSTANCE)
        withContext(component.ioDispatcher()){
            // Only obtaining the flow is guarded. If that throws, subtitleState stays at
            // LoadingState, while errors raised during collection propagate.
            kotlin.runCatching {
                component.headerContainer.headerEnableProvider.provideHeaderEnableUseCase
            }.getOrNull()?.let {
                it.collectLatest {enable ->
                    component.subtitleState.emit(LoadedState(enable))
                }
            }
        }

    }

}
