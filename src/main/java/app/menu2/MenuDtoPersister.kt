/*
 * Runs UpdateMenuCoroutine for one MenuDto on the dispatcher from host.ioDispatcher(), passing the
 * caller's scope through, and suspends until that update returns.
 */
package app.menu2

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MenuDtoPersister(private val host: MenuViewModel, private val menuDto: MenuDto) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(host.ioDispatcher()) {
            UpdateMenuCoroutine(
                coroutineScope = scope,
                host = host,
                menuDto
            ).invoke()
        }
    }
}
