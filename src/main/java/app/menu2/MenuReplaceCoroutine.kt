package app.menu2

import app.menu3.MenuRepository
import ir.lanrodor.core.model.remote.menu_reply.response.GetListMenuAndMenuItemResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.FailedState
import result.LoadedState

internal class MenuReplaceCoroutine(private val scope: CoroutineScope, private val host: MenuViewModel) {

    suspend operator fun invoke() {

        runCatching {
            val replace = (host.menuContainer.replaceUseCase)
            // If the fetch returns another type, this cast throws and onFailure reports it as a
            // FailedState.
            val response = runOperation(replace.operation, replace.repository) as GetListMenuAndMenuItemResponse

            // Delete runs after the fetch, so a failed fetch keeps the stored menu, and the local
            // menu table is cleared before the fetched menu is saved.
            val delete = (host.menuContainer.deleteUseCase)
            runOperation(delete.operation, delete.repository)
            response
        }.onSuccess {
            // join waits for the save to finish before success is signalled.
            scope.launch {
                SaveMenuResponseList(it, host).invoke()
            }.join()
            delay(200L)
            val result: LoadedState<Boolean> = LoadedState(result = true)
            host.orderChannel.send(result)
        }.onFailure {
            val error: FailedState = FailedState(throwable = it)
            host.orderChannel.send(error)
        }
    }

    // Operation 0 clears the local menu table; any other value fetches the menu from the remote source.
    private suspend fun runOperation(operation: Int, repository: MenuRepository): Any? {
        return when (operation) {
            0 -> {
                repository.menuLocalDataSource.dao.deleteTableMenu()
            }
            else -> {
                repository.menuRemoteDataSource.fetchMenu()
            }
        }
    }
}
