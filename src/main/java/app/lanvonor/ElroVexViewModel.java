package app.lanvonor;

import base.BaseViewModel;

import gi.a1_2;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto;

import ji.i0_2;
import ji.j0_2;
import ji.y_2;

import receiver.ActiveReceiverUseCase;

import heartbeat.Utils;

public final class ElroVexViewModel extends BaseViewModel {
    public final ActiveReceiverUseCase elroVexUseCase;
    public final y_2 elroVexFlow;
    public final i0_2 elroVexState = j0_2.a(null);

    public ElroVexViewModel(Utils utils, ActiveReceiverUseCase elroVexUseCase2) {
        super(utils);
        // The previous job, if any, goes to c(null) before it is replaced, so only the latest n0
        // result is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elroVexUseCase2, "elroVexUseCase");
        this.elroVexUseCase = elroVexUseCase2;
        // The flow wraps the state created at construction, which starts out null.
        this.elroVexFlow = new y_2(this.elroVexState);
        a1_2 newJob = getNewJob();
        if (newJob != null) {
            newJob.c(null);
        }
        // Started only after every field is assigned, since the action receives this.
        setNewJob(lk.f_2.n0(this, null, null, new ReceiversRefreshAction(this, null), 3));
    }

    public final void updateElroVex(ElroVexDto elroVexDto) {
        a1_2 newJob = getNewJob();
        if (newJob != null) {
            newJob.c(null);
        }
        // Each call replaces the stored job, so a quick second save supersedes the first.
        setNewJob(lk.f_2.n0(this, null, null, new ReceiverSaveLauncher(this, elroVexDto, null), 3));
    }
}
