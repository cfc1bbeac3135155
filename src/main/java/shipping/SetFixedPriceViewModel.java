/*
 * Shipping-cost view model that keeps the update use case and a state flow. The state starts as a
 * LoadingResult with null data and is exposed to observers through a read-only StateFlow view.
 */
package shipping;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.repo.RepositoryHolderFourteen;

import util.result.LoadingResult;

public final class SetFixedPriceViewModel extends BaseViewModel {
    public final RepositoryHolderFourteen updateShippingCostUseCase;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateCollector;

    public SetFixedPriceViewModel(final Utils utils, final RepositoryHolderFourteen updateShippingCostUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(updateShippingCostUC, "updateShippingCostUC");
        this.updateShippingCostUseCase = updateShippingCostUC;
        // The initial value is LoadingResult(null), so collectors see a loading state before any
        // update has run.
        this.stateFlow = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        // The read-only wrapper lets observers collect without being able to emit; only code
        // holding stateFlow can change the state.
        this.stateCollector = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
    }
}
