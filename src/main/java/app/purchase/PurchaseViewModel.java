package app.purchase;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import flows.ChannelFactory;
import flows.ChannelFlow;
import flows.MessageChannel;
import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;
import flows.StateFlowFactory;

import viewmodel.BaseViewModel;

import cart.CartRepository;

public final class PurchaseViewModel extends BaseViewModel {
    public final MessageChannel events;
    public final ChannelFlow eventFlow;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow stateFlow;
    public final MutableStateFlow loading;
    public final MutableStateFlow error;
    public final ReadOnlyStateFlow errorFlow;
    public final CartRepository purchaseContainer;

    public PurchaseViewModel(Utils utils, CartRepository purchaseContainer) {
        super(utils);
        Intrinsics.checkNotNullParameter(purchaseContainer, "purchaseContainer");
        this.purchaseContainer = purchaseContainer;
        // Events go through a channel and reach observers only through eventFlow.
        MessageChannel create = ChannelFactory.create(0, null, 7);
        this.events = create;
        this.eventFlow = new ChannelFlow(create);
        // state and error get read-only views, and loading gets none. All three start at null.
        this.state = StateFlowFactory.create(null);
        this.stateFlow = new ReadOnlyStateFlow(state);
        this.loading = StateFlowFactory.create(null);
        this.error = StateFlowFactory.create(null);
        this.errorFlow = new ReadOnlyStateFlow(error);
    }
}
