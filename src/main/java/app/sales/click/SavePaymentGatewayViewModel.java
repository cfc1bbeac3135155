/*
 * Holds the save and get payment-gateway use cases and, for each, a mutable shared flow paired
 * with a read-only view of it. Values emitted into an Events flow reach whoever collects the
 * matching Flow field.
 */
package app.sales.click;

import kotlinx.coroutines.flow.SharedFlowKt;

import app.repo.GetPaymentGatewayUseCase;
import app.repo.SavePaymentGatewayUseCase;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlow;

import base.BaseViewModel;

import heartbeat.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class SavePaymentGatewayViewModel extends BaseViewModel {
    public final SharedFlow getPaymentGatewayFlow;
    public final GetPaymentGatewayUseCase getPaymentGatewayUC;
    public final MutableSharedFlow getPaymentGatewayEvents;
    public final SharedFlow savePaymentGatewayFlow;
    public final SavePaymentGatewayUseCase savePaymentGatewayUC;
    public final MutableSharedFlow savePaymentGatewayEvents;

    public SavePaymentGatewayViewModel(Utils utils, SavePaymentGatewayUseCase savePaymentGatewayUC, GetPaymentGatewayUseCase getPaymentGatewayUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(savePaymentGatewayUC, "savePaymentGatewayUC");
        Intrinsics.checkNotNullParameter(getPaymentGatewayUC, "getPaymentGatewayUC");
        this.savePaymentGatewayUC = savePaymentGatewayUC;
        this.getPaymentGatewayUC = getPaymentGatewayUC;
        // With no replay, no extra buffer and SUSPEND, emit waits until every current subscriber
        // has taken the value. A value emitted while nobody collects is dropped, and a late
        // collector sees only later emissions.
        this.savePaymentGatewayEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // The read-only view lets collectors subscribe but not emit.
        this.savePaymentGatewayFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.savePaymentGatewayEvents);
        this.getPaymentGatewayEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.getPaymentGatewayFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.getPaymentGatewayEvents);
    }
}
