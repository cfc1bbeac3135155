/*
 * Shows a menu as a reply. A null menu hands off to MenuReplyUseCase.collectMenus. Otherwise each
 * text from menuReplyFlow is sent through SendReplyContinuation, which is imported here as
 * ReplyDeliveryRetry.
 */
package app.menu4

import ir.lanrodor.core.model.MenuWithMenuItem
import ir.lanrodor.core.model.Message
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import app.menu4.SendReplyContinuation as ReplyDeliveryRetry
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ShowMenuContinuation(
    private val handler: MenuReplyUseCase,
    private val sender: ProducerScope<Any>,
    private val message: Message,
) {
    suspend operator fun invoke(menu: MenuWithMenuItem?) {
        if (menu == null) {
            // collectMenus receives the current continuation directly and either returns a result
            // at once or returns the suspension marker and resumes it later.
            suspendCoroutineUninterceptedOrReturn { MenuReplyUseCase.collectMenus(handler, sender, message, it) }

        }  else {
            // A menu counts as having a parent only when parentItemId is set.
            val hasParent = menu.menu.parentItemId != null
            // collectLatest cancels a send still in progress when a newer text arrives.
            handler.menuReplyFlow(menu, hasParent)
                .collectLatest { ReplyDeliveryRetry(menu, message, handler, sender)(it) }
        }
    }
}
