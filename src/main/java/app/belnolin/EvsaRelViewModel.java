package app.belnolin;

import base.BaseViewModel;

import evsarel.EvsaRelContainer;

import heartbeat.Utils;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto;

import ji.i0_2;
import ji.j0_2;
import ji.y_2;

import result.LoadingState;

/**
 * Exposes the fixed replies and their count. Both states start at LoadingState.INSTANCE, so
 * observers see loading before any job has run.
 */
public final class EvsaRelViewModel extends BaseViewModel {
    public final EvsaRelContainer evsaRelContainer;

    public final i0_2 repliesState;
    public final y_2 replies;

    public final i0_2 countState;
    public final y_2 count;

    public EvsaRelViewModel(Utils utils, EvsaRelContainer evsaRelContainer) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evsaRelContainer, "evsaRelContainer");

        this.evsaRelContainer = evsaRelContainer;

        this.repliesState = j0_2.a(LoadingState.INSTANCE);
        this.replies = new y_2(repliesState);

        this.countState = j0_2.a(LoadingState.INSTANCE);
        this.count = new y_2(countState);

        // Both jobs start as soon as the view model is built, in this order. Each new instance
        // starts its own pair.
        lk.f_2.n0(this, null, null, new FetchEvsaRelInBackground(this, null), 3);
        lk.f_2.n0(this, null, null, new LoadEvsaRelWithProgress(this, null), 3);
    }

    /**
     * Every call launches a separate save job, so two calls in a row launch two jobs.
     */
    public final void saveFixedReply(EvsaRelDto reply) {
        lk.f_2.n0(this, null, null, new SaveEvsaRelJob(this, reply, null), 3);
    }
}
