package app.menu2

import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import result.LoadingState
import app.menu2.MenuViewModel as MenuLocalRepository

internal suspend fun loadMenuLauncher(repository: MenuLocalRepository, parentId: Long) {
    // LoadingState precedes the lookup. A failure to get the result becomes FailedState.
    repository.menuChannel.send(LoadingState.INSTANCE)
    withContext(repository.ioDispatcher()) {
        runCatching {
            repository.menuContainer.getMenuWithMenuItemsByIdUseCase.repository.loadMenuWithItems(parentId)
        }.onSuccess { result ->
            result.collect {
                repository.menuChannel.send(LoadedState(it))
            }
        }.onFailure { throwable ->
            repository.menuChannel.send(FailedState(null, throwable))
        }
    }
}

/**
 * Loads the sub-menu that hangs from the menu item [menuItemId] (the menu whose parentItemId it
 * is) and posts it on menuChannel: the menu with its items, or null when the item has none yet.
 */
class LoadMenuLauncher(
    private val viewModel: MenuLocalRepository,
    private val menuItemId: Long,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.menuChannel.send(LoadingState.INSTANCE)
        withContext(viewModel.ioDispatcher()) {
            runCatching {
                val dao = viewModel.menuContainer.getMenuWithMenuItemsByParentIdUseCase.repository.menuLocalDataSource.menuDao
                app.datastore.mapper.MenuWithItemsState(dao.getMenuWithMenuItemsByParentItemId(menuItemId), 27)
            }.onSuccess { menus ->
                menus.collect { viewModel.menuChannel.send(LoadedState(it)) }
            }.onFailure {
                viewModel.menuChannel.send(FailedState(null, it))
            }
        }
    }
}
