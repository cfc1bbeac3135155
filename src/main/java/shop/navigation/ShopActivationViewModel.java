/*
 * Holds the state for the shop activation essential-settings screen. uiState starts as a
 * LoadingResult, so observers see loading before anything else. loadDaltaLix starts
 * LoadEssentialSettingsCoroutine in the view model's scope. Writes go to the mutable stateFlow,
 * and the UI reads the read-only uiState view of the same flow.
 */
package shop.navigation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.repo.ShopActivationSettingsUseCase;

import heartbeat.Utils;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import util.result.LoadingResult;

public final class ShopActivationViewModel extends BaseViewModel {
    public final ShopActivationSettingsUseCase getSettingsUseCase;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public ShopActivationViewModel(Utils utils, ShopActivationSettingsUseCase shopActivationSettingsUseCase) {
        super(utils);
        Intrinsics.checkNotNullParameter(shopActivationSettingsUseCase, "getShopActivationEssentialSettingsUC");
        this.getSettingsUseCase = shopActivationSettingsUseCase;
        // The initial value is a LoadingResult with null data, so the screen starts in loading
        // until a result replaces it.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new LoadingResult(null));
        this.stateFlow = mutableStateFlow;
        // uiState shares stateFlow's value but cannot be written through.
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
    }

    /**
     * Asks the server which steps the shop still misses; the answer replaces uiState.
     */
    public final void loadDaltaLix() {
        // Each call launches a new coroutine, and earlier ones are not cancelled. All of them are
        // cancelled when viewModelScope is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadEssentialSettingsCoroutine(this, null));
    }
}
