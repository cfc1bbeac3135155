/*
 * Wraps one MenuNavigationMain in a LoadedState and sends it on the host's tableChannel.
 */
package app.menu2

import ir.lanrodor.core.model.MenuNavigationMain
import result.LoadedState

internal class MenuNavigationEmitter(private val host: MenuViewModel) {

    suspend operator fun invoke(result: MenuNavigationMain) {
        host.tableChannel.send(LoadedState(result))
    }
}
