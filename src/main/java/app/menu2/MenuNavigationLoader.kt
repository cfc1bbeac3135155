/*
 * Gets the main menu navigation as a flow for "fa" and passes each emitted value to tableChannel
 * through MenuNavigationEmitter.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import result.FailedState

internal class MenuNavigationLoader(private val scope: CoroutineScope, private val host: MenuViewModel) {

    suspend operator fun invoke() {
        runCatching {
            val useCase = host.menuContainer.getMenuNavigationMainUseCase
            useCase.repository.getMenuNavigationMain("fa")
        }.onSuccess {
            // Collecting happens outside runCatching, so errors raised by the flow propagate
            // rather than become FailedState.
            it.collectLatest { navigation ->
                MenuNavigationEmitter(host).invoke(navigation)
            }
        }.onFailure {
            host.tableChannel.send(FailedState(null, it))
        }
    }
}
