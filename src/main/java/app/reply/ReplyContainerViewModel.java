package app.reply;

import base.BaseViewModel;

import app.reply2.ReplyContainer;

import heartbeat.Utils;

/**
 * Exposes the reply container to the screen and adds no state of its own.
 */
public final class ReplyContainerViewModel extends BaseViewModel {
    public final ReplyContainer replyContainer;

    public ReplyContainerViewModel(Utils utils, ReplyContainer replyContainer) {
        super(utils);
        this.replyContainer = replyContainer;
    }
}
