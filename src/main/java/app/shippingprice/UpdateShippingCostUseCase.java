/*
 * A view model that holds the shipping-cost repository and a state flow starting as a
 * LoadingResult with a null value; outside code reads stateFlow, a read-only view of the same flow
 * that state writes to.
 */
package app.shippingprice;

import app.repo.RepositoryHolderFourteen;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import heartbeat.Utils;

import kotlin.jvm.internal.Intrinsics;

import util.result.LoadingResult;

import base.BaseViewModel;

public final class UpdateShippingCostUseCase extends BaseViewModel {


    public final StateFlow stateFlow;
    public final MutableStateFlow state;

    public UpdateShippingCostUseCase(final Utils utils, final RepositoryHolderFourteen repository) {
        super(utils);
        // A null repository throws, naming it updateShippingCostUC.
        Intrinsics.checkNotNullParameter(repository, "updateShippingCostUC");
        this.repository = repository;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new LoadingResult((Object)null));
        this.state = mutableState;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
    }

    public final RepositoryHolderFourteen repository;

}
