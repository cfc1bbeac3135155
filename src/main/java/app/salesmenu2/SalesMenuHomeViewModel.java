package app.salesmenu2;

import app.repo.GetMonthlySaleUC;
import app.repo.GetShopInfoUC;
import app.repo.UpdateShopStatusUC;

import kotlin.jvm.internal.Intrinsics;

import helpers.AndroidUtils;

import heartbeat.Utils;

import channels.SharedFlowType;

import flows.MutableStateFlow;
import flows.ReceiveFlow;
import flows.StateFlow;
import flows.StateFlowFactory;

import launcher.CoroutineLauncher;

import viewmodel.BaseViewModel;

import util.result.LoadingResult;

import runtime.CoroutineScopes;

/**
 * Exposes the shop status and the monthly sale as read-only state flows that start in the loading
 * state, plus a one-shot event flow.
 */
public final class SalesMenuHomeViewModel extends BaseViewModel {

    public final UpdateShopStatusUC updateShopStatusUC;

    public final GetShopInfoUC getShopInfoUC;

    public final GetMonthlySaleUC getMonthlySaleUC;

    public final SharedFlowType events = AndroidUtils.createSharedFlow(0, null, 7);

    public final ReceiveFlow eventsFlow = AndroidUtils.asReadOnlyFlow(events);

    public final MutableStateFlow shopStatusMutable = StateFlowFactory.create(new LoadingResult(null));

    public final StateFlow shopStatus = new StateFlow(shopStatusMutable);

    public final MutableStateFlow monthlySaleMutable = StateFlowFactory.create(new LoadingResult(null));

    public final StateFlow monthlySale = new StateFlow(monthlySaleMutable);

    public SalesMenuHomeViewModel(Utils utils, UpdateShopStatusUC updateShopStatusUC, GetShopInfoUC getShopInfoUC, GetMonthlySaleUC getMonthlySaleUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(updateShopStatusUC, "updateShopStatusUC");
        Intrinsics.checkNotNullParameter(getShopInfoUC, "getShopInfoUC");
        Intrinsics.checkNotNullParameter(getMonthlySaleUC, "getMonthlySaleUC");
        this.updateShopStatusUC = updateShopStatusUC;
        this.getShopInfoUC = getShopInfoUC;
        this.getMonthlySaleUC = getMonthlySaleUC;
        // The loading starts last, after the use cases are assigned; field initializers have
        // already created the flows.
        loadSalesMenu();
    }

    /**
     * Each call launches a new coroutine in viewModelScope. The "200" status code calls it again,
     * so loads can overlap.
     */
    public final void loadSalesMenu() {
        CoroutineLauncher.launch(CoroutineScopes.viewModelScope(this), null, null, new LoadSalesMenuCoroutine(this, null), 3);
    }
}
