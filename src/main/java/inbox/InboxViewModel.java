/*
 * Exposes inbox state as a read-only StateFlow over inboxState, which starts at LoadingState. The
 * constructor then launches SyncPushMessages in the view model's own scope, handing it this view
 * model.
 */
package inbox;

import base.BaseViewModel;
import app.inbox2.InboxContainer;
import heartbeat.Utils;
import result.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class InboxViewModel extends BaseViewModel {
    public final StateFlow inboxFlow;
    public final MutableStateFlow inboxState;
    public final InboxContainer inboxContainer;

    public InboxViewModel(Utils repo, InboxContainer inboxContainer) {
        super(repo);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inboxContainer, "inboxContainer");
        this.inboxContainer = inboxContainer;
        // A StateFlow always holds a value, so a collector sees LoadingState until something else
        // is set. Setting a value equal to the current one is not emitted again.
        inboxState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        inboxFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.inboxState);
        StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);

        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncPushMessages(this, null));

    }

}
