package app.menu2

import ir.lanrodor.core.model.MenuNavigationPrevious

internal class EmitMenuPrevious(
    private val repository: MenuViewModel,
    private val navigationPrevious: MenuNavigationPrevious
) {
    /**
     * Wraps one navigation emission as a loaded state on menuSyncing.
     */
    suspend fun run() {
        repository.menuSyncing.send(ViewModeState.LoadedState(navigationPrevious))
    }
}
