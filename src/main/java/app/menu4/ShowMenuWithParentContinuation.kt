/*
 * When a menu is given, its reply texts are sent through SendTextReplyContinuation, with the
 * parent flag taken from parentItemId; a null menu does nothing. collectLatest drops an unfinished
 * send once a newer text arrives.
 */
package app.menu4

import ir.lanrodor.core.model.MenuWithMenuItem
import ir.lanrodor.core.model.Message
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class ShowMenuWithParentContinuation(
    private val handler: MenuReplyUseCase,
    private val sender: ProducerScope<Any>,
    private val message: Message,
) {
    suspend operator fun invoke(menuRev: MenuWithMenuItem?) {
        if (menuRev != null) {
            handler.menuReplyFlow(menuRev, menuRev.menu.parentItemId != null)
                .collectLatest { SendTextReplyContinuation(menuRev, message, handler, sender)(it) }
        }
    }
}
