package inbox;

import app.base.BaseViewModel;
import app.inbox2.InboxContainer;
import heartbeat.Utils;
import result.LoadingState;

import ji.i0_2;
import ji.j0_2;
import ji.y_2;

public final class InboxViewModel extends BaseViewModel {
    public final y_2 inboxFlow;
    public final i0_2 inboxState;
    public final InboxContainer inboxContainer;

    public InboxViewModel(Utils repo, InboxContainer inboxContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inboxContainer, "inboxContainer");
        super(repo);
        this.inboxContainer = inboxContainer;
        // inboxFlow wraps inboxState, so both are assigned before SyncPushMessages is launched
        // with this. The state starts as LoadingState.INSTANCE.
        inboxState = j0_2.a(LoadingState.INSTANCE);
        inboxFlow = new y_2(this.inboxState);
        j0_2.a(LoadingState.INSTANCE);
        j0_2.a(LoadingState.INSTANCE);

        lk.f_2.n0(this, null, null, new SyncPushMessages(this, null), 3);

    }

}
