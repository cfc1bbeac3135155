package app.menu2

import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import result.LoadingState

internal suspend fun loadMenuLauncher(repository: MenuLocalRepository, parentId: Long) {
    // LoadingState precedes the lookup. A failure to get the result becomes FailedState.
    repository.menuChannel.send(LoadingState)
    withContext(repository.ioDispatcher()) {
        runCatching {
            repository.menuContainer.getMenuWithMenuItemsUseCase
                .invoke(parentId)
        }.onSuccess { result ->
            collectFlow(result) {
                repository.menuChannel.send(LoadedState(it))
            }
        }.onFailure { throwable ->
            repository.menuChannel.send(FailedState(null, throwable))
        }
    }
}
