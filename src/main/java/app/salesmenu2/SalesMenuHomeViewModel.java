/*
 * Sales menu home screen state: holds three use cases and exposes an event stream plus two state
 * streams for shop status and monthly sales. The constructor rejects null use cases, stores them
 * and immediately calls loadSalesMenu, so loading begins as soon as the view model exists. Each
 * public method launches a separate coroutine in viewModelScope with the default start, passing
 * this view model to the coroutine object, so calls may overlap and all are cancelled when that
 * scope ends.
 */
package app.salesmenu2;

import app.repo.GetMonthlySaleUC;
import app.repo.GetShopInfoUC;
import app.repo.UpdateShopStatusUC;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlowKt;

import heartbeat.Utils;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.BuildersKt;

import base.BaseViewModel;

import util.result.LoadingResult;

import androidx.lifecycle.ViewModelKt;

public final class SalesMenuHomeViewModel extends BaseViewModel {

    public final UpdateShopStatusUC updateShopStatusUC;

    public final GetShopInfoUC getShopInfoUC;

    public final GetMonthlySaleUC getMonthlySaleUC;

    /**
     * Replay 0 and buffer 0 with SUSPEND: an emit waits for a collector, and nothing is kept for
     * late subscribers.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final SharedFlow eventsFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);

    /**
     * Begins as LoadingResult(null), so a collector sees a loading value before any answer.
     */
    public final MutableStateFlow shopStatusMutable = StateFlowKt.MutableStateFlow(new LoadingResult(null));

    public final StateFlow shopStatus = kotlinx.coroutines.flow.FlowKt.asStateFlow(shopStatusMutable);

    public final MutableStateFlow monthlySaleMutable = StateFlowKt.MutableStateFlow(new LoadingResult(null));

    public final StateFlow monthlySale = kotlinx.coroutines.flow.FlowKt.asStateFlow(monthlySaleMutable);

    public SalesMenuHomeViewModel(Utils utils, UpdateShopStatusUC updateShopStatusUC, GetShopInfoUC getShopInfoUC, GetMonthlySaleUC getMonthlySaleUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(updateShopStatusUC, "updateShopStatusUC");
        Intrinsics.checkNotNullParameter(getShopInfoUC, "getShopInfoUC");
        Intrinsics.checkNotNullParameter(getMonthlySaleUC, "getMonthlySaleUC");
        this.updateShopStatusUC = updateShopStatusUC;
        this.getShopInfoUC = getShopInfoUC;
        this.getMonthlySaleUC = getMonthlySaleUC;
        // Called last, after all three use cases are assigned; the field initialisers above have
        // already run by then.
        loadSalesMenu();
    }

    /**
     * Also called by ShopInfoStatusHandler after a "200" status reply, to refresh the screen.
     */
    public final void loadSalesMenu() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSalesMenuCoroutine(this, null));
    }

    /**
     * Reads the shop's info again (name and on/off state).
     */
    public final void loadShopInfo() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadShopInfoCoroutine(this, null));
    }

    /**
     * Turns the shop on or off on the server; the answer arrives on eventsFlow.
     */
    public final void updateShopStatus(boolean isActive) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateShopStatusCoroutine(this, isActive, null));
    }
}
