package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuItemRequest
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuRequest
import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadingState

// The show-menu screen's edits of the menu tree. Each one goes to the server first, then to the
// menu tables (which the menu reply reads), and then reloads the menu on screen (launchMenuJob).
// A failure or a refused request is posted on menuChannel.

private val MenuViewModel.dao: MenuDao
    get() = menuContainer.getMenuWithMenuItemsByParentIdUseCase.repository.menuLocalDataSource.menuDao

private val MenuViewModel.remote
    get() = menuContainer.addMenuAndMenuItemToServerUseCase.repository.menuRemoteDataSource

private suspend fun MenuViewModel.edit(menuId: Long, work: suspend () -> String?) {
    menuChannel.send(LoadingState.INSTANCE)
    withContext(ioDispatcher()) {
        runCatching { work() }
            .onSuccess { refused ->
                if (refused == null) MenuViewModel.launchMenuJob(this@edit, menuId)
                else menuChannel.send(FailedState(refused, Exception(refused)))
            }
            .onFailure { menuChannel.send(FailedState(null, it)) }
    }
}

/** The Room classes answer these two with one menu or null, not a list. */
@Suppress("UNCHECKED_CAST")
private suspend fun MenuDao.subMenuOf(menuItemId: Long) =
    (getMenuWithMenuItemsByParentItemId(menuItemId) as Flow<Any?>).first() as MenuDtoWithMenuItemDto?

@Suppress("UNCHECKED_CAST")
private suspend fun MenuDao.menuOf(menuId: Long) =
    (getMenuWithMenuItemsById(menuId) as Flow<Any?>).first() as MenuDtoWithMenuItemDto?

/** Removes an item and the sub-menus below it, as the server does. */
private suspend fun MenuDao.dropItem(menuItemId: Long) {
    subMenuOf(menuItemId)?.let { dropMenu(it) }
    deleteMenuItemById(menuItemId)
}

private suspend fun MenuDao.dropMenu(menu: MenuDtoWithMenuItemDto) {
    menu.menuItemsDto.forEach { dropItem(it.id) }
    deleteMenuById(menu.menuDto.id)
}

/** Adds an item at the end of the menu [menuId]. */
class MenuItemAddLauncher(
    private val viewModel: MenuViewModel,
    private val menuId: Long,
    private val menuItem: MenuItemDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.edit(menuId) {
        val order = viewModel.dao.getCountMenuItemByMenuId(menuId) + 1L
        val response = viewModel.remote.addMenuItem(
            MenuItemRequest(0, menuItem.isLeaf, menuItem.itemType, menuId, order, menuItem.text)
        )
        val added = response.data
        if (response.meta.statusCode != 200 || added == null) return@edit response.meta.message
        viewModel.dao.addMenuItem(
            MenuItemDto(added.id, added.title, added.menuId, added.isLeaf, added.order.toInt(), added.itemType)
        )
        null
    }
}

/** Gives an item a new title. */
class MenuItemEditLauncher(
    private val viewModel: MenuViewModel,
    private val menuItem: MenuItemDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.edit(menuItem.menuId) {
        val response = viewModel.remote.updateMenuItem(menuItem.mapToMenuItemRequest())
        if (response.meta.statusCode != 200) return@edit response.meta.message
        viewModel.dao.updateMenuItem(menuItem)
        null
    }
}

/** Deletes an item with the sub-menus below it. */
class MenuItemDeleteLauncher(
    private val viewModel: MenuViewModel,
    private val menuItem: MenuItemDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.edit(menuItem.menuId) {
        val response = viewModel.remote.deleteMenuItem(menuItem.mapToMenuItemRequest())
        if (response.meta.statusCode != 200) return@edit response.meta.message
        viewModel.dao.dropItem(menuItem.id)
        null
    }
}

/** Gives a menu a new title. */
class MenuRefreshLauncher(
    private val viewModel: MenuViewModel,
    private val menu: MenuDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.edit(menu.id) {
        val response = viewModel.remote.updateMenu(menu.mapToMenuRequest())
        if (response.meta.statusCode != 200) return@edit response.meta.message
        viewModel.dao.updateMenu(menu)
        null
    }
}

/**
 * Deletes a menu with its items and the sub-menus below them. The reload then finds no menu, and
 * the show screen goes back.
 */
class MenuDeleteLauncher(
    private val viewModel: MenuViewModel,
    private val menu: MenuDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.edit(menu.id) {
        val response = viewModel.remote.deleteMenu(menu.mapToMenuRequest())
        if (response.meta.statusCode != 200) return@edit response.meta.message
        viewModel.dao.menuOf(menu.id)?.let { viewModel.dao.dropMenu(it) }
        null
    }
}
