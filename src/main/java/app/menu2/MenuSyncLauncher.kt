package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.core.model.remote.menu_reply.request.MenuAndMenuItemRequest
import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import result.FailedState
import result.LoadingState

/**
 * Posts a loading state, then on the IO dispatcher sends the menu together with its
 * items (ordered from 1) to the server. A successful response with data is saved by
 * the owner; a non-200 status or a failure is posted as a failed state.
 */
class MenuSyncLauncher(
    private val owner: MenuViewModel,
    private val items: List<MenuItemDto>,
    private val menuId: Long,
    private val parentId: Long,
    private val menu: MenuDto,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.menuChannel.send(LoadingState.INSTANCE)
        withContext(owner.ioDispatcher()) {
            val menuSyncResponse = runCatching {
                // Each item is sent with menuItem 0, and its order is its list position plus one:
                // a three-item list gets 1, 2, 3.
                val mleList = items.mapIndexed { index, menuItem ->
                    MenuItemRequest(
                        id = 0,
                        isLeaf = menuItem.isLeaf,
                        itemType = menuItem.itemType,
                        menuId = menuItem.menuId,
                        order = index + 1L,
                        title = menuItem.text
                    )
                }
                // menuId is the parent menu and parentId the parent item of a sub-menu (the
                // request's parentId and parentItemId); the main menu has neither.
                // Only when both ids are 0 are they sent as null. If just one of them is 0, both
                // are sent as they are.
                val req = if (menuId == 0L && parentId == 0L)
                    MenuAndMenuItemRequest(
                        id = 0,
                        parentId = null,
                        parentItemId = null,
                        title = menu.title,
                        menuItemModels = mleList
                    )
                else
                    MenuAndMenuItemRequest(
                        id = 0,
                        parentId = menuId,
                        parentItemId = parentId,
                        title = menu.title,
                        menuItemModels = mleList
                    )
                // A failure while building the items or in the call lands in the failure branch
                // below.
                owner.menuContainer.addMenuAndMenuItemToServerUseCase.repository.menuRemoteDataSource.addMenuAndMenuItem(req)
            }
            menuSyncResponse.getOrNull()?.also { response ->
                if (response.meta.statusCode == 200) {
                    // A 200 response with null data posts nothing, so the loading state stays.
                    response.data?.also { data ->
                        addMenuLauncher(owner, data)
                    }
                } else {
                    owner.menuChannel.send(
                        FailedState(
                            response.meta.message,
                            Exception()
                        )
                    )
                }
            }
            menuSyncResponse.exceptionOrNull()?.also { err ->
                owner.menuChannel.send(FailedState(null, err))
            }
        }
    }
}
