package app.menu2

import kotlinx.coroutines.CoroutineScope

internal class DeleteMenuById(
    private val repository: MenuViewModel,
    private val scope: CoroutineScope,
    private val menuId: Long
) {
    suspend fun run() {
        // itemChannel gets false before deleting, true only on success; failures go to menuChannel
        // instead.
        repository.itemChannel.send(false)
        runCatching { repository.useCases.deleteMenuUseCase.delete(menuId = menuId) }.onSuccess {
            repository.itemChannel.send(true)
            repository.reloadMenuAfterDelay(menuId)
        }.onFailure {
            repository.menuChannel.send(ViewModeState.FailedState(null, error = it))
        }
    }
}
