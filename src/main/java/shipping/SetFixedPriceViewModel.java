package shipping;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import ji.i0_2;
import ji.j0_2;
import ji.y_2;

import usecase.UpdateShippingCostUseCase;

import util.result.LoadingResult;

public final class SetFixedPriceViewModel extends BaseViewModel {
    public final UpdateShippingCostUseCase updateShippingCostUseCase;
    public final i0_2 stateFlow;
    public final y_2 stateCollector;

    public SetFixedPriceViewModel(final Utils utils, final UpdateShippingCostUseCase updateShippingCostUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(updateShippingCostUC, "updateShippingCostUC");
        this.updateShippingCostUseCase = updateShippingCostUC;
        // The state starts as loading with no data until an update is submitted.
        this.stateFlow = j0_2.a(new LoadingResult(null));
        // stateCollector is built over stateFlow, so both carry the same state.
        this.stateCollector = new y_2(this.stateFlow);
    }
}
