/*
 * Exposes the send-to-group state as a shared flow that replays its last value, and starts
 * SyncLanvoNor when built. That sync reaches the state and the container through getInputEvent and
 * getDataSynContainer. setEnable launches SaveLanvoNorAsync with a LanvoNorDto wrapping the flag,
 * on a job that is not tracked.
 */
package app.lanvonor;

import base.BaseViewModel;

import kotlinx.coroutines.Job;

import groups.GroupsEnableContainer;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import heartbeat.Utils;

public final class LanvoNorViewModel extends BaseViewModel {
    public final GroupsEnableContainer lanvoNorContainer;
    public final SharedFlow lanvoNorFlow;
    public final MutableSharedFlow lanvoNorState;

    public LanvoNorViewModel(Utils utils, GroupsEnableContainer lanvoNorContainer2) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lanvoNorContainer2, "lanvoNorContainer");
        this.lanvoNorContainer = lanvoNorContainer2;
        // Replay 1 with no extra buffer: a collector that subscribes late still receives the last
        // emitted value. An emit suspends only while a slow subscriber has not yet taken the
        // previous value.
        this.lanvoNorState = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.lanvoNorFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.lanvoNorState);
        // Any job the base class already tracks is cancelled, so the sync started here is the only
        // tracked one.
        Job newJob = getNewJob();
        if (newJob != null) {
            newJob.cancel(null);
        }
        setNewJob(kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SyncLanvoNor(this).invoke(scope, continuation)));
    }

    // SyncLanvoNor and the jobs it starts reach the state and the use cases under these names.
    public final MutableSharedFlow getInputEvent() {
        return lanvoNorState;
    }

    public final GroupsEnableContainer getDataSynContainer() {
        return lanvoNorContainer;
    }

    // The send-to-group switch stores its state through this.
    public final void setEnable(boolean enable) {
        // Each call starts its own save job, so toggling twice launches two saves.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveLanvoNorAsync(this, new ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDto(enable)).invoke(scope, continuation));
    }
}
