package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuRequest
import kotlinx.coroutines.CoroutineScope
import result.FailedState

/**
 * Sends a menu's new title to the server, stores it in the menu tables once the server accepts
 * it, then reloads the menu. A failure goes to menuChannel.
 */
internal class UpdateMenuCoroutine(
    coroutineScope: CoroutineScope,
    private val host: MenuViewModel,
    private val menuDto: MenuDto,
) {
    suspend operator fun invoke() {
        runCatching {
            val repository = host.menuContainer.updateMenuServerUseCase.repository
            val response = repository.menuRemoteDataSource.updateMenu(menuDto.mapToMenuRequest())
            if (response.meta.statusCode == 200) repository.menuLocalDataSource.menuDao.updateMenu(menuDto)
            else error("Menu update returned status ${response.meta.statusCode}")
        }.onSuccess {
            MenuViewModel.launchMenuJob(host, menuDto.id)
        }.onFailure {
            host.menuChannel.send(FailedState(null, it))
        }
    }
}
