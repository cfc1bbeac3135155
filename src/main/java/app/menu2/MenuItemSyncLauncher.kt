package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadingState

/**
 * Posts a loading state, then on the IO dispatcher sends the menu item to the server
 * with the next order under [parentId]. On success the previous `newJob` of the owner
 * is cancelled and a new one is launched to save the returned item; on failure a
 * failed state is posted.
 */
class MenuItemSyncLauncher(
    private val owner: MenuViewModel,
    private val parentId: Long,
    private val menuItem: MenuItemDto,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.menuChannel.send(LoadingState.INSTANCE)
        withContext(owner.ioDispatcher()) {
            val result = runCatching {
                // The returned count sets the new item's position, so it goes last under the
                // parent: with 3 items already there, order is 3 + 1 = 4.
                val countParentId = owner.menuContainer.getCountMenuItemForOrderUseCase.repository.menuLocalDataSource.menuDao.getCountMenuItemByMenuId(
                    parentId
                ).toInt()
                owner.menuContainer.addMenuItemServerUseCase.repository.menuRemoteDataSource.addMenuItem(
                    MenuItemRequest(
                        id = menuItem.id,
                        isLeaf = menuItem.isLeaf,
                        itemType = menuItem.itemType,
                        menuId = parentId,
                        order = (countParentId + 1).toLong(),
                        title = menuItem.text
                    )
                )
            }
            // Runs only if the request succeeded and the response has data; a success with null
            // data posts nothing, so the loading state stays.
            result.getOrNull()?.data?.also { menuItem ->
                val menuItemDto = MenuItemDto(
                    id = menuItem.id,
                    text = menuItem.title,
                    menuId = menuItem.menuId,
                    isLeaf = menuItem.isLeaf,
                    order = menuItem.order.toInt(),
                    itemType = menuItem.itemType
                )
                // The save uses the menu id from the server's response, not the parentId that was
                // sent.
                val mItemId = menuItem.menuId
                // Cancelling first means only the latest save job runs; the new job runs on the
                // owner, not inside this call.
                owner.newJob?.cancel()
                owner.newJob = owner.launch {
                    MenuItemTask(owner, mItemId, menuItemDto)(
                        this
                    )
                }
            }
            result.exceptionOrNull()?.also { error ->
                owner.menuChannel.send(FailedState(null, error))
            }
        }
    }
}
