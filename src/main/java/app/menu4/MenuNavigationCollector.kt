/*
 * Appends the navigation lines to the menu text shared through textRef and sends the whole
 * accumulated text to the channel. The previous-menu line is numbered one past the last item and
 * the main-menu line is numbered 0, both converted by replaceNumbersWithEmoji. MenuTextBuilder
 * writes the items first and MenuNavigationMainCollector supplies mainMenu.
 */
package app.menu4

import autoreply.usecase.EvsaRelMapper
import ir.lanrodor.core.model.MenuNavigationMain
import ir.lanrodor.core.model.MenuNavigationPrevious
import ir.lanrodor.core.model.MenuWithMenuItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class MenuNavigationCollector (
    private val textRef: Ref.ObjectRef<String>,
    private val handler: MenuReplyUseCase,
    private val item: MenuWithMenuItem,
    private val sender: ProducerScope<Any>,
    private val mainMenu: MenuNavigationMain?,
) : FlowCollector<MenuNavigationPrevious?> {

    override suspend fun emit(value: MenuNavigationPrevious?) {
        val previous = value
        val mapper = handler.replaceCharacterWithEmoji
        // With 3 items numbered 1 to 3 by MenuTextBuilder, the previous-menu entry becomes 4.
        val n = item.menuItems.size
        textRef.element =
            textRef.element + (if (previous != null) {
                mapper.replaceNumbersWithEmoji(
                    (n + 1).toString()
                ) + ". " + previous.previousMenu + "\n"
            } else {
                ""
            }) + (if (mainMenu != null) {
                // No newline is added after the main-menu line, so it ends the text; a null
                // mainMenu adds nothing.
                mapper.replaceNumbersWithEmoji("0") + ". " + mainMenu.mainMenu
            } else {
                ""
            })

        // textRef keeps everything appended, so another emission adds a further block onto the
        // same text before sending it again.
        sender.send(textRef.element)
    }
}
