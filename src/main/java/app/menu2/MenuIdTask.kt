package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Reloads one menu with its items after a change to it, a short moment later (as the list
 * refresh waits before it reports).
 */
class MenuIdTask(
    private val viewModel: MenuViewModel,
    private val menuId: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        loadMenuLauncher(viewModel, menuId)
    }
}
