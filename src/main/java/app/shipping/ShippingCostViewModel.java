/*
 * Holds the shipping cost screen's state as a StateFlow that starts as a LoadingResult with no
 * value. It starts fetch and save coroutines in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. The mutable flow and its read-only view are the same state, so collectors
 * of shippingCostState see every value written to state.
 */
package app.shipping;

import base.BaseViewModel;

import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import util.result.LoadingResult;

import usecase.GetShippingCostUseCase;
import app.repo.RepositoryHolderFourteen;

public final class ShippingCostViewModel extends BaseViewModel {
    public final GetShippingCostUseCase getShippingCostUC;
    public final RepositoryHolderFourteen updateShippingCostUC;
    /**
     * The writable side; shippingCostState wraps this same flow.
     */
    public final MutableStateFlow state;
    // Read-only view of the shipping cost state
    public final StateFlow shippingCostState;

    public ShippingCostViewModel(Utils utils, GetShippingCostUseCase getShippingCostUC, RepositoryHolderFourteen updateShippingCostUC) {
        super(utils);
        this.getShippingCostUC = getShippingCostUC;
        this.updateShippingCostUC = updateShippingCostUC;
        // Starts as loading so that the first collected value shows the loading indicator.
        this.state = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.shippingCostState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    }

    public final void fetchShippingCost(int shopId) {
        // Each call launches a separate coroutine; earlier fetches are neither cancelled nor
        // merged.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FetchShippingCostCoroutineKt.fetchShippingCost(this, shopId, continuation));
    }

    public final void saveShippingCost(ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost cost) {
        // The cost is passed through as given, and each call starts its own save coroutine.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveShippingCostCoroutineKt.saveShippingCost(this, cost, continuation));
    }
}
