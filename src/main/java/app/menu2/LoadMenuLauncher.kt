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
