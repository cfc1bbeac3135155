package app.lanvonor;

import base.BaseViewModel;

import gi.a1_2;

import groups.GroupsEnableContainer;

import ji.d0_2;
import ji.e0_2;
import ji.x_2;

import heartbeat.Utils;

public final class LanvoNorViewModel extends BaseViewModel {
    public final GroupsEnableContainer lanvoNorContainer;
    public final x_2 lanvoNorFlow;
    public final d0_2 lanvoNorState;

    public LanvoNorViewModel(Utils utils, GroupsEnableContainer lanvoNorContainer2) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lanvoNorContainer2, "lanvoNorContainer");
        this.lanvoNorContainer = lanvoNorContainer2;
        // The state must exist before the flow wraps it, and both must exist before the sync job
        // starts.
        this.lanvoNorState = e0_2.a(1, null, 6);
        this.lanvoNorFlow = new x_2(this.lanvoNorState);
        a1_2 newJob = getNewJob();
        if (newJob != null) {
            newJob.c(null);
        }
        // The sync action receives this, so it is started last, after the flow is assigned.
        setNewJob(lk.f_2.n0(this, null, null, new SyncLanvoNor(this, null), 3));
    }
}
