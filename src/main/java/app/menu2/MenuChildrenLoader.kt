package app.menu2

import app.datastore.mapper.MenuWithItemsState
import result.FailedState
import result.LoadedState

/**
 * Collects the menus with their items, either the root ones (no [parentId]) or the
 * children of [parentId], and posts every emitted value as a loaded state. A failure
 * while obtaining the flow is posted as a failed state.
 */
class MenuChildrenLoader(
    private val owner: MenuViewModel,
    private val parentId: Long?,
) {

    /**
     * Unlike the launchers, this posts no loading state and does not switch dispatcher; it runs on
     * the caller's.
     */
    suspend operator fun invoke() {
        // Only building the state is guarded; an error while collecting reaches the caller.
        val menuWithMenuItem = runCatching {
            val dao = owner.menuContainer.getMenuWithMenuItemsByParentIdUseCase.repository.menuLocalDataSource.menuDao
            if (parentId == null)
                MenuWithItemsState(dao.getMenuWithMenuItemsByParentId(), 25)
            else
                MenuWithItemsState(dao.getMenuWithMenuItemsByParentId(parentId), 26)
        }
        // Collecting suspends until the flow completes.
        menuWithMenuItem.onSuccess { list ->
            list.collect { menuWithItems ->
                owner.menuChannel.send(LoadedState(menuWithItems))
            }
        }
        menuWithMenuItem.onFailure { error ->
            owner.menuChannel.send(FailedState(null, error))
        }
    }
}
