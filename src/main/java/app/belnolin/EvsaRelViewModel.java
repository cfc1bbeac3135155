/*
 * Holds two state flows, one for replies and one for a count, and starts two coroutines from its
 * constructor that call fetchEvsaRelInBackground and loadEvsaRelWithProgress with this view model.
 * Both coroutines are launched with this view model as their scope. The constructor returns before
 * either finishes, and neither waits for the other. Save and insert requests each start their own
 * coroutine, so several calls can overlap and finish in any order. Observers read replies and
 * count, which are read-only views of repliesState and countState.
 */
package app.belnolin;

import base.BaseViewModel;

import evsarel.EvsaRelContainer;

import heartbeat.Utils;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import result.LoadingState;

public final class EvsaRelViewModel extends BaseViewModel {
    public final EvsaRelContainer evsaRelContainer;

    /**
     * This is the writable side of replies. Because the field is public, any holder of this object
     * can also set it directly.
     */
    public final MutableStateFlow repliesState;
    public final StateFlow replies;

    public final MutableStateFlow countState;
    public final StateFlow count;

    public EvsaRelViewModel(Utils utils, EvsaRelContainer evsaRelContainer) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evsaRelContainer, "evsaRelContainer");

        this.evsaRelContainer = evsaRelContainer;

        // Both flows start at LoadingState.INSTANCE, so a collector sees the loading value until
        // something sets a new one.
        this.repliesState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.replies = kotlinx.coroutines.flow.FlowKt.asStateFlow(repliesState);

        this.countState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.count = kotlinx.coroutines.flow.FlowKt.asStateFlow(countState);

        // Both launches use the default start mode, so no order between the two helpers is
        // guaranteed.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FetchEvsaRelInBackgroundKt.fetchEvsaRelInBackground(this, continuation));
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadEvsaRelWithProgressKt.loadEvsaRelWithProgress(this, continuation));
    }

    public final void saveFixedReply(EvsaRelDto reply) {
        // The job object is passed with a null continuation, which makes it the body of a new
        // coroutine; each call creates a separate job.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveEvsaRelJob(this, reply, null));
    }

    /**
     * Launches one insert job per call.
     */
    public final void insertFixedReply(ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto fixedDto) {
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> InsertFixedReplyWithProgressKt.insertFixedReplyWithProgress(this, fixedDto, continuation));
    }

    /**
     * The chosen fixed reply, null while it loads or when the load failed.
     */
    public final kotlinx.coroutines.flow.Flow<ir.lanrodor.core.model.EvsaRel> getFixedReply() {
        // Delegates entirely to fixedReplyFlow, passing this view model.
        return FixedReplyFlowKt.fixedReplyFlow(this);
    }
}
