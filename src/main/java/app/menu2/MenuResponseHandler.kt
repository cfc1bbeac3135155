package app.menu2

import ir.lanrodor.core.model.remote.menu_reply.response.MenuAndMenuItemResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a menu the server returned, with its items (the view model's awaitMenuResponse joins it).
 */
class MenuResponseHandler(
    private val viewModel: MenuViewModel,
    private val response: MenuAndMenuItemResponse,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        addMenuLauncher(viewModel, response)
    }
}
