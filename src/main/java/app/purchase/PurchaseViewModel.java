/*
 * View model for the purchase screen built around a CartRepository. events is exposed as
 * eventFlow, which carries lists of PurchaseResponse with no replay and no extra buffer. state and
 * error are exposed read-only as stateFlow and errorFlow. factors and verified each have one extra
 * buffer slot, so emitting does not wait while a subscriber is at most one value behind. Since
 * none of them replays, values emitted with no collector are lost.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import base.BaseViewModel;

import cart.CartRepository;

public final class PurchaseViewModel extends BaseViewModel {
    public final MutableSharedFlow events;
    public final SharedFlow<java.util.List<ir.lanrodor.core.model.remote.purchase.PurchaseResponse>> eventFlow;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    /**
     * loading has no read-only view here, unlike state and error.
     */
    public final MutableStateFlow loading;
    public final MutableStateFlow error;
    public final StateFlow<String> errorFlow;
    public final CartRepository purchaseContainer;
    // The factors issued for the Bazaar flow, and the factor numbers whose payment the server accepted
    public final MutableSharedFlow<PurchaseFactor> factors = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow<PurchaseFactor> factorFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(factors);
    public final MutableSharedFlow<Long> verified = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow<Long> verifiedFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(verified);

    public PurchaseViewModel(Utils utils, CartRepository purchaseContainer) {
        super(utils);
        Intrinsics.checkNotNullParameter(purchaseContainer, "purchaseContainer");
        this.purchaseContainer = purchaseContainer;
        MutableSharedFlow create = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = create;
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(create);
        // state, loading and error all start at null, so their first collected value is null.
        this.state = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
        this.loading = StateFlowKt.MutableStateFlow(null);
        this.error = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(error);
    }
}
