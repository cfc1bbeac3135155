package app.menu2

import kotlinx.coroutines.withContext
import result.FailedState
import result.LoadedState
import result.LoadingState

/**
 * Posts a loading state, then on the IO dispatcher collects the menu item flow of
 * [parentId] and posts every emitted value as a loaded state. A failure while
 * obtaining the flow is posted as a failed state.
 */
class MenuItemLoadLauncher(
    private val owner: MenuViewModel,
    private val parentId: Long,
) {

    suspend operator fun invoke() {
        owner.menuChannel.send(LoadingState.INSTANCE)
        withContext(owner.ioDispatcher()) {
            // Only getting the flow is guarded; an exception thrown while collecting reaches the
            // caller and posts no failed state.
            val flowResult = runCatching {
                owner.menuContainer.menuItemFlowUseCase.getMenuItemFlow(parentId)
            }
            // Collecting suspends until the flow completes, so this call returns only when it
            // ends.
            flowResult.onSuccess { menuItemFlow ->
                menuItemFlow.collect { menuItem ->
                    owner.menuChannel.send(LoadedState(menuItem))
                }
            }
            flowResult.onFailure { error ->
                owner.menuChannel.send(FailedState(exception = error))
            }
        }
    }
}
