/*
 * Loads the shop's sales-menu access rules and its shop info into two state flows that the screen
 * observes. Both flows start in a loading state, so observers always have a value.
 * LoadSalesMenuCoroutine is launched at construction and again on each getSalesMenuAccessControl
 * call, and it receives this instance, through which it reaches both flows. These coroutines run
 * in viewModelScope, so they are cancelled when the view model is cleared.
 */
package app.salesmenu;

import base.CoroutineDispatcherProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import util.result.LoadingResult;
import usecase.GetSalesMenuAccessControl;
import app.repo.GetShopInfoUC;
import base.BaseViewModel;

public final class SalesMenuViewModel extends BaseViewModel {
    public final GetSalesMenuAccessControl getSalesMenuAccessControl;
    public final GetShopInfoUC getShopInfoUC;
    public final MutableStateFlow accessControlStateFlow;
    public final StateFlow accessControlState;
    public final MutableStateFlow shopInfoStateFlow;
    public final StateFlow shopInfoState;

    public SalesMenuViewModel(CoroutineDispatcherProvider dependencies, GetSalesMenuAccessControl getSalesMenuAccessControl, GetShopInfoUC getShopInfoUC) {
        super(dependencies);
        this.getSalesMenuAccessControl = getSalesMenuAccessControl;
        this.getShopInfoUC = getShopInfoUC;
        // A StateFlow needs an initial value; LoadingResult(null) is what collectors see before
        // the first load ends.
        this.accessControlStateFlow = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.accessControlState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.accessControlStateFlow);
        this.shopInfoStateFlow = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.shopInfoState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.shopInfoStateFlow);
        // Loading begins here without any caller asking, so the screen need not trigger the first
        // request.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSalesMenuCoroutine(this, null));
    }

    /**
     * Which sales-menu parts the server allows, as the sales menu's tabs read it.
     */
    public final StateFlow<util.result.Result> getAccessFlow() {
        return this.accessControlState;
    }

    public final StateFlow<util.result.Result> getShopInfo() {
        return this.shopInfoState;
    }

    /**
     * Asks the server again which sales-menu parts the shop may use, and for the shop's info.
     */
    public final void getSalesMenuAccessControl() {
        // Each call starts another coroutine and nothing here cancels an earlier one, so calls
        // made close together can run loads side by side.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSalesMenuCoroutine(this, null));
    }
}
