/*
 * Wraps one previous-navigation value in a loaded state and sends it on the cart channel.
 */
package app.menu2

import ir.lanrodor.core.model.MenuNavigationPrevious
import result.LoadedState

internal class EmitMenuPrevious(
    private val repository: MenuViewModel,
    private val navigationPrevious: MenuNavigationPrevious
) {
    suspend fun run() {
        repository.cartChannel.send(LoadedState(navigationPrevious))
    }
}
