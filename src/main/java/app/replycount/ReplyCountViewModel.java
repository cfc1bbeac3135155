/*
 * Stores the reply-count container and, during construction, launches a LaunchConnectJob with this
 * view model as the scope.
 */
package app.replycount;

import base.BaseViewModel;

import heartbeat.Utils;

import kotlinx.coroutines.flow.SharedFlowKt;

import store.ReplyCountContainer;

public final class ReplyCountViewModel extends BaseViewModel {
    public final ReplyCountContainer replyCountContainer;

    public ReplyCountViewModel(Utils utils, ReplyCountContainer replyCountContainer) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyCountContainer, "replyCountContainer");

        this.replyCountContainer = replyCountContainer;
        // The created shared flow is not kept
        SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        // The constructor returns without waiting for this job, so the connection work runs after
        // construction.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchConnectJob(this, null));
    }
}
