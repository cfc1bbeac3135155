package app.menu4

import ir.lanrodor.core.model.MenuWithMenuItem
import ir.lanrodor.core.model.Message
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the given menu as a submenu and sends a reply for each text it produces.
 */
class ShowSubMenuContinuation(
    private val handler: MenuReplyUseCase,
    private val sender: ProducerScope<Any>,
    private val message: Message,
) {

    suspend operator fun invoke(t: MenuWithMenuItem?) {
        if (t != null) {


            // Always treated as having a parent here, whatever parentItemId holds. A null menu
            // sends nothing.
            val hasParent = true
            handler.menuReplyFlow(t, hasParent)
                .collectLatest { SendReplyContinuation(t, message, handler, sender)(it) }
        }
    }
}
