/*
 * Obtains the previous-navigation flow and sends each value it emits to the cart channel as a
 * loaded state.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import result.FailedState

internal class ReadMenuState(private val repository: MenuViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // collect the menu navigation for the "fa" language and forward each emission
        val response = runCatching {
            repository.menuContainer.getMenuNavigationPreviousUseCase.menuRepository.getMenuNavigationPrevious("fa")
        }
        // runCatching wraps only the call that returns the flow. Errors raised during collection
        // propagate to the caller instead of reaching the cart channel.
        response.onSuccess {
            it.collectLatest { previous ->
                EmitMenuPrevious(repository, previous).run()
            }
        }.onFailure {
            repository.cartChannel.send(FailedState(null, it))
        }
    }
}
