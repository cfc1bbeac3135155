package activedays2;

import app.activedays.ActiveDaysContainer;
import base.BaseViewModel;
import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class ActiveDaysViewModel extends BaseViewModel {
    public final ActiveDaysContainer activeDaysContainer;
    public final MutableSharedFlow dismissChannel;
    public final SharedFlow dismissFlow;
    public final kotlin.Lazy scope;
    public final MutableSharedFlow refreshChannel;
    public final MutableSharedFlow saveChannel;
    public final SharedFlow saveFlow;
    public final SharedFlow refreshFlow;

    public ActiveDaysViewModel(Utils repo, ActiveDaysContainer activeDaysContainer) {
        super(repo);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeDaysContainer, "activeDaysContainer");
        this.activeDaysContainer = activeDaysContainer;
        this.scope = xf.c0_2.D();
        // All channels and their flows are assigned before the three coroutines below are
        // launched, since each launched block receives this.
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.refreshChannel = channel;
        this.refreshFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(channel);
        this.dismissChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.dismissFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.dismissChannel);
        this.saveChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.saveFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.saveChannel);
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActiveDaysUpdater(this, null));
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OutOfDaysUpdater(this, null));
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OutOfDaysDefaultSetter(this, "fa", null));
    }
}
