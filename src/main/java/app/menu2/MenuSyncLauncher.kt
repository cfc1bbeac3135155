package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.core.model.remote.menu_reply.request.MenuAndMenuItemRequest
import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest
import kotlinx.coroutines.withContext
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
) {

    suspend operator fun invoke() {
        owner.menuChannel.send(LoadingState)
        withContext(owner.ioDispatcher()) {
            val menuSyncResponse = runCatching {
                // Each item is sent with menuItem 0, and its order is its list position plus one:
                // a three-item list gets 1, 2, 3.
                val mleList = items.mapIndexed { index, menuItem ->
                    MenuItemRequest(
                        menuItem = 0,
                        isLeaf = menuItem.isLeaf,
                        itemType = menuItem.itemType,
                        menuId = menuItem.menuId,
                        order = index + 1L,
                        title = menuItem.text
                    )
                }
                // Only when both ids are 0 are they sent as null. If just one of them is 0, both
                // are sent as they are.
                val req = if (menuId == 0L && parentId == 0L)
                    MenuAndMenuItemRequest(
                        menu = 0,
                        menuId = null,
                        parentId = null,
                        title = menu.title,
                        listOfMenuItem = mleList
                    )
                else
                    MenuAndMenuItemRequest(
                        menu = 0,
                        menuId = menuId,
                        parentId = parentId,
                        title = menu.title,
                        listOfMenuItem = mleList
                    )
                // A failure while building the items or in the call lands in the failure branch
                // below.
                owner.menuContainer.menuItemSyncUseCase.repository.api.syncMenu(req)
            }
            menuSyncResponse.getOrNull()?.also { response ->
                if (response.meta.statusCode == 200) {
                    // A 200 response with null data posts nothing, so the loading state stays.
                    response.data?.also { data ->
                        owner.saveMenuResponse(data)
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
                owner.menuChannel.send(FailedState(exception = err))
            }
        }
    }
}
