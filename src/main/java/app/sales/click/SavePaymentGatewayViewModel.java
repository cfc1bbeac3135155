package app.sales.click;

import helpers.AndroidUtils;

import app.repo.GetPaymentGatewayUseCase;
import app.repo.SavePaymentGatewayUseCase;

import eventflows.SharedFlowType;

import flows.ReceiveFlow;

import viewmodels.BaseViewModel;

import heartbeat.Utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the save and get use cases plus one event stream per request, each exposed as a read-only
 * view.
 */
public final class SavePaymentGatewayViewModel extends BaseViewModel {
    public final ReceiveFlow getPaymentGatewayFlow;
    public final GetPaymentGatewayUseCase getPaymentGatewayUC;
    public final SharedFlowType getPaymentGatewayEvents;
    public final ReceiveFlow savePaymentGatewayFlow;
    public final SavePaymentGatewayUseCase savePaymentGatewayUC;
    public final SharedFlowType savePaymentGatewayEvents;

    public SavePaymentGatewayViewModel(Utils utils, SavePaymentGatewayUseCase savePaymentGatewayUC, GetPaymentGatewayUseCase getPaymentGatewayUC) {
        super(utils);
        // Fails fast on null use cases before anything is assigned.
        Intrinsics.checkNotNullParameter(savePaymentGatewayUC, "savePaymentGatewayUC");
        Intrinsics.checkNotNullParameter(getPaymentGatewayUC, "getPaymentGatewayUC");
        this.savePaymentGatewayUC = savePaymentGatewayUC;
        this.getPaymentGatewayUC = getPaymentGatewayUC;
        this.savePaymentGatewayEvents = AndroidUtils.mutableSharedFlow(0, null, 7);
        // The read-only flow wraps the mutable one, so both fields refer to the same stream.
        // Collectors should use the *Flow fields, and only the view model should emit.
        this.savePaymentGatewayFlow = AndroidUtils.asSharedFlow(this.savePaymentGatewayEvents);
        this.getPaymentGatewayEvents = AndroidUtils.mutableSharedFlow(0, null, 7);
        this.getPaymentGatewayFlow = AndroidUtils.asSharedFlow(this.getPaymentGatewayEvents);
    }
}
