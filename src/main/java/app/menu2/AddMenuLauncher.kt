/*
 * Saves a menu received from the server into the local database, then saves its items, and reports
 * progress through the view model's channels. addMenuLauncher inserts the menu on the I/O
 * dispatcher. The value returned by that insert becomes the menuId of every item, and
 * addMenuItemsLauncher then writes all the items in one DAO call. A failure in either step becomes
 * a FailedState on menuChannel.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenu
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuItems
import ir.lanrodor.core.model.MenuItem
import ir.lanrodor.core.model.remote.menu_reply.response.MenuAndMenuItemResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.FailedState
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuItemsDto
import app.menu2.MenuViewModel as MenuLocalRepository

internal suspend fun addMenuLauncher(repository: MenuLocalRepository, menu: MenuAndMenuItemResponse) {
    withContext(repository.ioDispatcher()) {
        runCatching {
            // A null title makes the !! throw inside runCatching. It is then reported on
            // menuChannel like a failed insert, and no items are written.
            repository.menuContainer.addToMenuUseCase.repository.menuLocalDataSource.menuDao.addToMenu(
                MenuDto(
                    id = menu.id,
                    title = menu.title!!,
                    parentId = menu.parentId,
                    parentItemId = menu.parentItemId,
                ).copy(
                    parentItemId = menu.parentItemId,
                    parentId = menu.parentId,
                )
            )
        }.onSuccess { addToMenuId ->
            menu.menuItemModels?.let { models ->
                val menuItems = models.map {
                    MenuItemDto(
                        id = it.id,
                        text = it.title,
                        menuId = it.menuId,
                        isLeaf = it.isLeaf,
                        order = it.order.toInt(),
                        itemType = it.itemType,
                    )
                }
                // If menuItemModels is null, neither branch runs and itemChannel gets nothing,
                // while an empty list sends true straight away.
                if (menuItems.isNotEmpty()) {
                    // Attach every item to the menu that was just stored
                    val items: List<MenuItem> = menuItems
                        .map { it.copy(menuId = addToMenuId) }
                        .mapToMenuItems()
                    // join keeps addMenuLauncher suspended until the item write and its channel
                    // signals have finished.
                    repository.launch {
                        addMenuItemsLauncher(repository, items)
                    }.join()
                } else {
                    repository.itemChannel.send(true)
                }
            }
        }.onFailure {
            repository.menuChannel.send(FailedState(null, it))
        }
    }
}

/**
 * Sends false before the write and true after it succeeds. On failure only menuChannel is told, so
 * the last itemChannel value stays false.
 */
private suspend fun addMenuItemsLauncher(repository: MenuLocalRepository, menuItems: List<MenuItem>) {
    repository.itemChannel.send(false)
    withContext(repository.ioDispatcher()) {
        runCatching {
            repository.menuContainer.addToMenuItemUseCase.repository.menuLocalDataSource.menuDao.addMenuItems(menuItems.mapToMenuItemsDto())
        }.onSuccess {
            repository.itemChannel.send(true)
        }.onFailure {
            repository.menuChannel.send(FailedState(null, it))
        }
    }
}
