/*
 * Posts LoadingState on menuChannel, then runs MenuChildrenLoader with the given parent id on the
 * I/O dispatcher and suspends until it returns; a null id is passed through unchanged.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState
import app.menu2.MenuViewModel as MenuLocalRepository

internal suspend fun loadMenuItemsTask(
    scope: CoroutineScope,
    repository: MenuLocalRepository,
    menuItemParentItemItem: Long?
) {
    repository.menuChannel.send(LoadingState.INSTANCE)
    withContext(repository.ioDispatcher()) {
        MenuChildrenLoader(
            owner = repository,
            parentId = menuItemParentItemItem
        ).invoke()
    }
}
