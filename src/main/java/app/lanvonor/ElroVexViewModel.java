/*
 * Holds the receiver settings as a read-only state flow over a mutable one that starts at null.
 * Building the view model launches ReceiversRefreshAction as the base class's tracked job.
 * updateElroVex saves a given ElroVexDto on its own tracked job.
 */
package app.lanvonor;

import base.BaseViewModel;

import kotlinx.coroutines.Job;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import receiver.ActiveReceiverUseCase;

import heartbeat.Utils;

public final class ElroVexViewModel extends BaseViewModel {
    public final ActiveReceiverUseCase elroVexUseCase;
    public final StateFlow elroVexFlow;
    /**
     * Starts as null, so collectors of elroVexFlow get null before any value is set.
     */
    public final MutableStateFlow elroVexState = StateFlowKt.MutableStateFlow(null);
    /**
     * Kept apart from the base class job so a save never cancels the refresh started in the
     * constructor.
     */
    private Job saveJob;

    public ElroVexViewModel(Utils utils, ActiveReceiverUseCase elroVexUseCase2) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elroVexUseCase2, "elroVexUseCase");
        this.elroVexUseCase = elroVexUseCase2;
        this.elroVexFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.elroVexState);
        // Any job the base class already tracks is cancelled before the refresh replaces it.
        Job newJob = getNewJob();
        if (newJob != null) {
            newJob.cancel(null);
        }
        setNewJob(kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReceiversRefreshAction(this, null)));
    }

    public final void updateElroVex(ElroVexDto elroVexDto) {
        // Cancelling the earlier save first means two quick updates leave only the later
        // ReceiverSaveLauncher running; a save that already finished is unaffected.
        Job newJob = this.saveJob;
        if (newJob != null) {
            newJob.cancel(null);
        }
        this.saveJob = kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReceiverSaveLauncher(this, elroVexDto, null));
    }
}
