package app.menu4

import app.datastore.mapper.MenuWithItemsState
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.MenuWithMenuItem
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

/**
 * Answers a message with the menu it asks for. [reply] is the last menu reply sent to the same
 * sender: without one the main menu is shown. Otherwise the message is read against that menu's
 * numbers: an item's number shows its sub-menu, 0 or the main-menu text the main menu, the
 * number after the last item or the previous-menu text the parent menu. Anything else gets null.
 */
class MenuReplyContinuation(
    private val handler: MenuReplyUseCase,
    private val language: String,
    private val reply: Reply?,
    private val message: Message,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(sender: ProducerScope<Any?>) {
        val menuSender = sender as ProducerScope<Any>
        // The navigation labels of the menu text are read in this language.
        handler.text = language
        val repository = handler.repository
        val current = reply?.let { repository.loadMenuWithItems(it.replyTableId).first() as MenuWithMenuItem? }
        if (current == null) {
            ShowMenuContinuation(handler, menuSender, message)(null)
            return
        }
        val text = message.content.trim()
        val number = text.toIntOrNull()
        val count = current.menuItems.size
        // Only a menu with a parent item lists the previous and main entries.
        val hasParent = current.menu.parentItemId != null
        val isMain = hasParent && (number == 0 ||
                text == repository.getMenuNavigationMain(language).first()?.mainMenu)
        val isPrevious = hasParent && (number == count + 1 ||
                text == repository.getMenuNavigationPrevious(language).first()?.previousMenu)
        when {
            isMain -> ShowMenuContinuation(handler, menuSender, message)(null)
            isPrevious -> {
                // A menu without a parent menu falls back to the main menu.
                val previous = current.menu.parentId?.let {
                    repository.loadMenuWithItems(it).first() as MenuWithMenuItem?
                }
                ShowMenuContinuation(handler, menuSender, message)(previous)
            }
            number != null && number in 1..count -> {
                val item = current.menuItems[number - 1]
                // The DAO's implementation emits the first sub-menu of the item, or null.
                val subMenu = MenuWithItemsState(
                    repository.menuLocalDataSource.menuDao.getMenuWithMenuItemsByParentItemId(item.id), 24
                ).first() as MenuWithMenuItem?
                if (subMenu != null) {
                    ShowSubMenuContinuation(handler, menuSender, message)(subMenu)
                } else {
                    sender.send(null)
                }
            }
            else -> sender.send(null)
        }
    }
}
