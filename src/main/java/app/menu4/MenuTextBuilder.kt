/*
 * Builds the reply text in a Ref.ObjectRef so the nested navigation collectors can keep appending
 * to the same string. The showHeader flag decides whether the repository navigation flows run and
 * do the sending, or the text is sent here.
 */
package app.menu4

import ir.lanrodor.core.model.MenuWithMenuItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * Appends numbered menu items, then either adds the navigation block or sends the text directly.
 */
class MenuTextBuilder(
    private val item: MenuWithMenuItem,
    private val showHeader: Boolean,
    private val handler: MenuReplyUseCase,
) {

    suspend operator fun invoke(sender: ProducerScope<Any>) {
        val textRef = Ref.ObjectRef<String>()
        textRef.element = ""
        // Starts with the menu title on its own line, replacing the blank set just before.
        textRef.element = "" + item.menu.title + "\n"
        // Numbering starts at 1, which leaves 0 for the main-menu entry and n+1 for the
        // previous-menu entry. For example, items A and B give "1. A" and "2. B", with the digits
        // passed through replaceNumbersWithEmoji.
        var idx = 1
        for (menuText in item.menuItems) {
            textRef.element += "" + handler.replaceCharacterWithEmoji.replaceNumbersWithEmoji(
                idx.toString()
            ) +
                    ". " + menuText.text + "\n"
            idx++
        }
        // In this branch nothing is sent here; if the main-menu flow emits nothing, no text is
        // sent at all.
        if (showHeader) {
            handler.repository.getMenuNavigationMain(
                handler.emptyText
            ).collect(MenuNavigationMainCollector(handler, textRef,item, sender))


        } else {
            sender.send(textRef.element)

        }

    }



}
