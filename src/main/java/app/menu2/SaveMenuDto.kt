package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SaveMenuDto(
    private val repository: MenuViewModel,
    private val menuDto: MenuDto,
) {
    suspend fun run(scope: CoroutineScope) {
        // Loading goes to menuChannel before switching to the I/O dispatcher, so it precedes any
        // fetch result.
        repository.menuChannel.send(ViewModeState.LoadingState)
        withContext(repository.ioDispatcher()) {
            FetchMenuRemote(viewModelScope = scope, repository = repository, menuDto = menuDto).run()
        }
    }
}
