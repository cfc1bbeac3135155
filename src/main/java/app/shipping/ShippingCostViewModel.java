package app.shipping;

import base.BaseViewModel;

import heartbeat.Utils;

import ji.i0_2;
import ji.j0_2;
import ji.y_2;

import util.result.LoadingResult;

import usecase.GetShippingCostUseCase;
import usecase.UpdateShippingCostUseCase;

public final class ShippingCostViewModel extends BaseViewModel {
    public final GetShippingCostUseCase getShippingCostUC;
    public final UpdateShippingCostUseCase updateShippingCostUC;
    public final i0_2 state;
    // Read-only view of the shipping cost state
    public final y_2 shippingCostState;

    public ShippingCostViewModel(Utils utils, GetShippingCostUseCase getShippingCostUC, UpdateShippingCostUseCase updateShippingCostUC) {
        super(utils);
        this.getShippingCostUC = getShippingCostUC;
        this.updateShippingCostUC = updateShippingCostUC;
        // State starts as a LoadingResult with a null value, so observers see loading before the
        // first fetch.
        this.state = j0_2.a(new LoadingResult(null));
        this.shippingCostState = new y_2(this.state);
    }
}
