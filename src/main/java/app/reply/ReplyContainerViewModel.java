package app.reply;

import base.BaseViewModel;

import app.reply2.ReplyContainer;

import heartbeat.Utils;

import ir.lanrodor.core.model.Reply;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Exposes the reply container to the screen and adds no state of its own.
 */
public final class ReplyContainerViewModel extends BaseViewModel {
    public final ReplyContainer replyContainer;

    public ReplyContainerViewModel(Utils utils, ReplyContainer replyContainer) {
        super(utils);
        this.replyContainer = replyContainer;
    }

    /**
     * Stores the shown replies again as read, so the sender's unread count on the statistics
     * screen drops to zero.
     */
    public final void insertAndUpdateCounter(List<Reply> replies) {
        BuildersKt.launch(this, ioDispatcher(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ReplyInsertCoroutineKt.insertReplies(replies, this, continuation));
    }
}
