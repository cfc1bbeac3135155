/*
 * Builds menu replies to incoming messages. invoke wraps the reply logic of MenuReplyContinuation
 * in a channel flow, and collectMenus follows the DAO's stream of menus with their items.
 * buildReply fills a Reply record from a menu and a message. The instance methods only forward to
 * the static helpers, passing this as the use case.
 */
package app.menu4;

import ir.lanrodor.core.model.MenuWithMenuItem;
import ir.lanrodor.core.model.Message;
import ir.lanrodor.core.model.PropertiesValue;
import ir.lanrodor.core.model.Reply;

import app.datastore.mapper.MenuWithItemsState;
import app.menu3.MenuRepository;
import application.ApplicationHolder;

public final class MenuReplyUseCase {
    public final MenuRepository repository;
    public final ApplicationHolder validationRepository;
    public final NumberEmojiConverter replaceCharacterWithEmoji;
    /**
     * Starts empty and is not reset by any method here, so its value carries over between replies
     * made with the same instance.
     */
    public String text;

    public MenuReplyUseCase(MenuRepository repository, ApplicationHolder validationRepository, NumberEmojiConverter replaceCharacterWithEmoji) {
        this.repository = repository;
        this.validationRepository = validationRepository;
        this.replaceCharacterWithEmoji = replaceCharacterWithEmoji;
        this.text = "";
    }

    /**
     * The language the navigation labels are read in; empty until a reply sets it.
     */
    public final String getEmptyText() {
        return text;
    }

    /**
     * The menu reply to the message, read against the last menu reply sent to its sender (null at
     * first contact); a null value when the message asks for no menu.
     */
    public final kotlinx.coroutines.flow.Flow<Reply> invoke(String language, Reply reply, Message message) {
        // channelFlow is cold, so each collection builds a fresh MenuReplyContinuation and runs
        // it; collecting twice runs the reply logic twice.
        return kotlinx.coroutines.flow.FlowKt.channelFlow((sender, continuation) -> new MenuReplyContinuation(this, language, reply, message).invoke((kotlinx.coroutines.channels.ProducerScope) sender, (kotlin.coroutines.Continuation) continuation));
    }

    public final Reply buildMenuReply(MenuWithMenuItem item, String replyText, Message message) {
        return buildReply(this, item, replyText, message);
    }

    public final kotlinx.coroutines.flow.Flow<String> menuReplyFlow(MenuWithMenuItem item, boolean flag) {
        return menuItemsFlow(this, item, flag);
    }

    /**
     * collectLatest cancels the work for one menu when a newer one arrives before that work
     * finishes. The call returns only when the stream ends or the scope is cancelled.
     */
    public static final Object collectMenus(MenuReplyUseCase useCase, kotlinx.coroutines.channels.ProducerScope scope, Message message, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.flow.Flow menuWithMenuItemsByParentId = useCase.repository.menuLocalDataSource.menuDao.getMenuWithMenuItemsByParentId();
        Object result = kotlinx.coroutines.flow.FlowKt.collectLatest(new MenuWithItemsState(menuWithMenuItemsByParentId, 25), (menu, menuContinuation) -> new ShowMenuWithParentContinuation(useCase, scope, message).invoke((MenuWithMenuItem) menu, (kotlin.coroutines.Continuation) menuContinuation), continuation);
        // Returns the suspended marker while collection is pending, otherwise Unit.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }

    /**
     * item.getMenu() must be non-null. The timestamp is taken at build time in epoch milliseconds,
     * and the reply's table id is the menu's id.
     */
    public static final Reply buildReply(MenuReplyUseCase useCase, MenuWithMenuItem item, String replyText, Message message) {
        Reply reply = new Reply();
        reply.setDatetime(System.currentTimeMillis());
        reply.setReplyType(PropertiesValue.MENU_REPLY);
        reply.setReply(replyText);
        reply.setReplyTableId(item.getMenu().getId());
        reply.setMessage(message.getContent());
        reply.setFromGroup(message.isFromGroup());
        reply.setNetwork(message.getNetwork());
        Long parentItemId = item.getMenu().getParentItemId();
        // -1 marks a menu without a parent item
        reply.setParentItemId(parentItemId != null ? parentItemId.longValue() : -1L);
        reply.setSender(message.getSender());
        return reply;
    }

    public static final kotlinx.coroutines.flow.Flow menuItemsFlow(MenuReplyUseCase useCase, MenuWithMenuItem item, boolean flag) {
        // Each collection starts a new MenuTextBuilder with the same item and flag.
        return kotlinx.coroutines.flow.FlowKt.channelFlow((sender, continuation) -> new MenuTextBuilder(item, flag, useCase).invoke((kotlinx.coroutines.channels.ProducerScope) sender, (kotlin.coroutines.Continuation) continuation));
    }
}
