package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuRequest
import kotlinx.coroutines.launch
import result.FailedState

internal suspend fun fetchMenuRemote(repository: MenuLocalRepository, menuDto: MenuDto) {
    runCatching {
        repository.menuContainer.deleteMenuUseCase.invoke(mapToMenuRequest(menuDto))
    }.onSuccess { result ->
        result.data?.id?.also { id ->
            repository.newJob?.cancel()
            repository.newJob = repository.launch {
                deleteMenuByIdOnIo(repository, id)
            }
        }
    }.onFailure {
        repository.menuChannel.send(FailedState(null, it))
    }
}
