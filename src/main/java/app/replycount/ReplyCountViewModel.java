package app.replycount;

import base.BaseViewModel;

import heartbeat.Utils;

import ji.e0_2;

import store.ReplyCountContainer;

public final class ReplyCountViewModel extends BaseViewModel {
    public final ReplyCountContainer replyCountContainer;

    public ReplyCountViewModel(Utils utils, ReplyCountContainer replyCountContainer) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyCountContainer, "replyCountContainer");

        this.replyCountContainer = replyCountContainer;
        // The created shared flow is not kept
        e0_2.a(0, null, 7);

        // Connecting starts at construction, so every new instance launches its own connect job.
        lk.f_2.n0(this, null, null, new LaunchConnectJob(this, null), 3);
    }
}
